/*
 * Eight role constants for PipelineOverviewCommand; the agent and agent-manager roles each have a
 * merchant variant and a sub-agent variant.
 */
package com.brivitra.datacentre.application.command;

public enum RoleCommandType {
    /**
     * 服务商
     */
    FACILITATOR,

    /**
     * 服务商管理员
     */
    FACILITATOR_MANAGER,

    /**
     * 代理商
     */
    AGENT_MERCHANT,

    /**
     * 代理商
     */
    AGENT_SUBAGENT,

    /**
     * 代理商管理员
     */
    AGENT_MANAGER_MERCHANT,

    /**
     * 代理商管理员
     */
    Agent_MANAGER_SUBAGENT,

    /**
     * 下级商
     */
    SUBAGENT,

    /**
     * 下级商管理员
     */
    SUBAGENT_MANAGER,
}
