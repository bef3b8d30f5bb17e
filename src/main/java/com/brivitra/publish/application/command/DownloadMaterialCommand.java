/*
 * Names the material to download by its name rather than its id.
 */
package com.brivitra.publish.application.command;

import lombok.Data;

@Data
public class DownloadMaterialCommand {

    private String name;
}
