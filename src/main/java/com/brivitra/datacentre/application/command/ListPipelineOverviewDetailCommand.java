package com.brivitra.datacentre.application.command;

import com.brivitra.dddbase.application.Command;
import com.brivitra.partner.platform.common.basic.Page;
import lombok.Getter;
import lombok.Setter;

import java.util.Date;
import java.util.List;

/**
 * 管道汇总详情命令: 一个商户按支付日期分页
 */
@Getter
@Setter
public class ListPipelineOverviewDetailCommand extends Page implements Command {

    /**
     * 商户id
     */
    private Long merchantId;

    /**
     * 支付方式, null 不过滤
     */
    private List<Integer> payTypes;

    /**
     * 当前页的支付日期, 由应用层设置
     */
    private List<Date> limitDates;
}
