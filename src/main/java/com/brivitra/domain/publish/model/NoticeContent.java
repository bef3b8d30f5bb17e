/*
 * The immutable title, body text and attachment of a notice, set once through the constructor.
 */
package com.brivitra.domain.publish.model;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public class NoticeContent {

    private String title;

    private String content;

    private String attachment;
}
