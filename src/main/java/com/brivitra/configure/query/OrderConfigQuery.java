/*
 * Read side for order configuration that lists payment entries and statuses and reports the
 * exception text for a payment order. The exception lookup is controlled by the
 * orderExceptionSwitch JVM system property, which SpEL reads when the bean is created.
 */
package com.brivitra.configure.query;

import com.brivitra.configure.dal.mapper.OrderConfigMapper;
import com.brivitra.configure.query.dto.OpenPayEnterDTO;
import com.brivitra.configure.query.dto.OpenPayStatusDTO;
import com.brivitra.partner.platform.dao.InOrderExceptionMapper;
import com.brivitra.partner.platform.model.InOrderException;
import com.brivitra.partner.platform.model.InOrderExceptionExample;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Service
public class OrderConfigQuery {

    /**
     * Null when the system property is absent, which orderIsException handles the same way as "0"
     * or an empty value.
     */
    @Value("#{systemProperties['orderExceptionSwitch']}")
    private String orderExceptionSwitch;
    @Autowired
    private InOrderExceptionMapper inOrderExceptionMapper;

    @Autowired
    private OrderConfigMapper orderConfigMapper;

    public List<OpenPayEnterDTO> selectPayEntry() {
        return orderConfigMapper.selectPayEntry();
    }

    public List<OpenPayStatusDTO> selectPayStatus() {
        return orderConfigMapper.selectPayStatus();
    }

    /**
     * With the switch off it returns a fixed text and makes no query. Otherwise it returns the
     * first matching row's exception text in the order the mapper gives, and a fixed prompt when
     * no row matches.
     */
    public String orderIsException(long payOrderId){
        if (orderExceptionSwitch==null||"0".equals(orderExceptionSwitch)||"".equals(orderExceptionSwitch)){
            return "未支付";
        }
        InOrderExceptionExample inOrderExceptionExample=new InOrderExceptionExample();
        inOrderExceptionExample.createCriteria().andOrderIdEqualTo(payOrderId);
        List<InOrderException> inOrderExceptions = inOrderExceptionMapper.selectByExample(inOrderExceptionExample);
        if(inOrderExceptions.size()>0){
            InOrderException inOrderException = inOrderExceptions.get(0);
            return inOrderException.getException();
        }else {
            //为0时表示没有数据，请刷新
            return "请刷新";
        }
    }
}
