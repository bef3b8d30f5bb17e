package com.brivitra.datacentre.dal.mapper;

import com.brivitra.datacentre.application.command.ListPipelineOverviewCommand;
import com.brivitra.datacentre.application.command.ListPipelineOverviewDetailCommand;
import com.brivitra.datacentre.application.command.OrderCountDataCommand;
import com.brivitra.datacentre.application.command.StatisticsLineChartCommand;
import com.brivitra.datacentre.application.command.StatisticsPieChartCommand;
import com.brivitra.datacentre.dal.mapper.dto.LineChartDataDto;
import com.brivitra.datacentre.dal.mapper.dto.OrderCountDataDto;
import com.brivitra.datacentre.dal.mapper.dto.PieChartDataDto;
import com.brivitra.datacentre.dal.mapper.dto.PipelineOverviewDetailDto;
import com.brivitra.datacentre.dal.mapper.dto.PipelineOverviewDto;

import java.util.Date;
import java.util.List;

/**
 * The find and count methods for overview and detail each take the same command type. Keep their
 * filters in step so a page's total matches the rows it pages through. Counts come back as int, so
 * a total above Integer.MAX_VALUE cannot be represented. The refund and commission line charts
 * share StatisticsLineChartCommand with orderLineChart, so a field added for one chart reaches all
 * three. The four id lookups take boxed Long ids, so null can be passed.
 */
public interface OrderPipelineOverviewDalMapper {

	/**
	 * 订单概况(订单统计数据)
	 * @param command 统计图表参数
	 * @return 概况(订单统计数据)dto
	 */
	OrderCountDataDto orderCountData(OrderCountDataCommand command);

	/**
	 * 订单实收曲线图
	 *
	 * @param command 统计图表参数
	 * @return 订单实收曲线图dto
	 */
	List<LineChartDataDto> orderLineChart(StatisticsLineChartCommand command);

	/**
	 * 退款金额曲线图
	 *
	 * @param command 统计图表参数
	 * @return 退款金额曲线图dto
	 */
	List<LineChartDataDto> refundLineChart(StatisticsLineChartCommand command);

	/**
	 * 佣金金额曲线图
	 *
	 * @param command 统计图表参数
	 * @return 佣金金额曲线图dto
	 */
	List<LineChartDataDto> commissionLineChart(StatisticsLineChartCommand command);

	/**
	 * 订单类型占比饼状图
	 *
	 * @param command 统计图表参数
	 * @return 订单类型占比饼状图dto
	 */
	List<PieChartDataDto> payTypePieChart(StatisticsPieChartCommand command);

	/**
	 * 终端类型占比饼状图
	 *
	 * @param command 统计图表参数
	 * @return 终端类型占比饼状图dto
	 */
	List<PieChartDataDto> terminalRatioPieChart(StatisticsPieChartCommand command);

	/**
	 * 商户/收款码/订单占比概览
	 *
	 * @param command 参数
	 * @return 商户/收款码/订单占比概览dto
	 */
	List<PipelineOverviewDto> findPipelineOverview(ListPipelineOverviewCommand command);


	/**
	 * 商户/收款码/订单占比概览数量
	 *
	 * @param command 参数
	 * @return 商户/收款码/订单占比概览数量
	 */
	int countPipelineOverview(ListPipelineOverviewCommand command);

	/**
	 * 查询限制时间
	 *
	 * @param command 参数
	 * @return 支付日期
	 */
	List<Date> limitCountTime(ListPipelineOverviewDetailCommand command);

	/**
	 * 商户/收款码/订单占比详情
	 *
	 * @param command 参数
	 * @return 商户/收款码/订单占比概览dto
	 */
	List<PipelineOverviewDetailDto> findPipelineOverviewDetail(ListPipelineOverviewDetailCommand command);

	/**
	 * 商户/收款码/订单占比详情数量
	 *
	 * @param command 参数
	 * @return 商户/收款码/订单占比详情数量
	 */
	int countPipelineOverviewDetail(ListPipelineOverviewDetailCommand command);

	/**
	 * 根据管理员查询所有代理商
	 *
	 * @param managerId 管理员ID
	 * @return 代理商ID
	 */
	List<Long> findAgentsByManagerId(Long managerId);

	/**
	 * 根据上级代理商查询所有下级代理商
	 *
	 * @param pAgentId 上级代理商ID
	 * @return 下级代理商ID
	 */
	List<Long> findAgentsByPAgentId(Long pAgentId);

	/**
	 * 根据管理员查询商户
	 *
	 * @param managerId 管理员ID
	 * @return 商户ID
	 */
	List<Long> findMerchantByManagerId(Long managerId);

	/**
	 * 根据代理ID查询下属商户
	 *
	 * @param agentId 代理商ID
	 * @return 商户ID
	 */
	List<Long> findMerchantByAgentId(Long agentId);

}
