/*
 * Upload result holding the stored key in pic and a preview link that is set only for a non-empty
 * key.
 */
package com.brivitra.configure.application.result;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class PayPosterUploadFile {
	private String pic;
	private String previewLink;
}
