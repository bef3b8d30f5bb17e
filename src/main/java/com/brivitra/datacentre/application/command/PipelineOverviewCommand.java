/*
 * Abstract base for pipeline-overview commands, extending Page with a role kind plus agent,
 * sub-agent and manager ids. Lombok's callSuper = false leaves Page's fields out of equals and
 * hashCode, so commands differing only in paging compare equal.
 */
package com.brivitra.datacentre.application.command;

import com.brivitra.dddbase.application.Command;
import com.brivitra.partner.platform.common.basic.Page;
import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * <p>
 * PipelineOverview 命令基类
 * </p>
 */
@Getter
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
@EqualsAndHashCode(callSuper = false)
public abstract class PipelineOverviewCommand extends Page implements Command {

    private RoleCommandType roleCommandType;

    /**
     * 代理商id
     */
    private Long agentId;

    /**
     * 下级商id
     */
    private Long subAgentId;

    /**
     * 管理员id
     */
    private Long managerId;

}
