package com.brivitra.datacentre.application.command;

import lombok.Getter;
import lombok.Setter;

import java.util.ArrayList;
import java.util.List;

/**
 * 饼图统计命令
 */
@Getter
@Setter
public class StatisticsPieChartCommand extends PipelineOverviewCommand {

    /**
     * 商户id集合, 由角色解析追加
     */
    private List<Long> merchantIds = new ArrayList<>();
}
