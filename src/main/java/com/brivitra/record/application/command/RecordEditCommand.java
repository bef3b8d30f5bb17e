/*
 * Holds RecordCreateCommand's fields plus the edited record's id; equals also compares the
 * inherited fields.
 */
package com.brivitra.record.application.command;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 编辑记录
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class RecordEditCommand extends RecordCreateCommand {
    private Long id;
}
