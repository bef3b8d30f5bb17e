package com.brivitra.datacentre.application.command;

import lombok.Getter;
import lombok.Setter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 折线图统计命令
 */
@Getter
@Setter
public class StatisticsLineChartCommand extends PipelineOverviewCommand {

    /**
     * 开始时间
     */
    private Date startTime;

    /**
     * 结束时间
     */
    private Date endTime;

    /**
     * 商户id集合, 由角色解析追加
     */
    private List<Long> merchantIds = new ArrayList<>();
}
