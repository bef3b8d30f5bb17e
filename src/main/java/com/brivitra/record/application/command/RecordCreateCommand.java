package com.brivitra.record.application.command;

import lombok.Data;

/**
 * 创建记录
 */

@Data
public class RecordCreateCommand {
    /**
     * 代理商
     */
    private Long agentId;
    /**
     * 内容
     */
    private String content;
    /**
     * 电话
     */
    private String mobilePhone;
    /**
     * 记录人
     */
    private Long customerServiceId;

}
