/*
 * Names by id the material to delete.
 */
package com.brivitra.publish.application.command;

import lombok.Data;

@Data
public class DeleteMaterialCommand {

    private Long id;
}
