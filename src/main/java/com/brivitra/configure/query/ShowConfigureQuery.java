/*
 * Builds display configuration views from poster rows, optionally filtered by payment entry, and
 * adds a viewable URL for each stored poster. The URL is built the same way as at upload time: the
 * FastDFS access path plus the stored key, or an Aliyun download URL for that key, depending on
 * the configured upload system.
 */
package com.brivitra.configure.query;

import com.brivitra.configure.dal.mapper.ShowConfigureDalMapper;
import com.brivitra.configure.query.condition.ShowConfigureCondition;
import com.brivitra.configure.query.dto.ShowConfigureDTO;
import com.brivitra.domain.sal.AliyunInterface;
import com.brivitra.partner.platform.common.config.FastdfsConfig;
import com.brivitra.partner.platform.model.InOrderPayPosterTmp;
import com.brivitra.partner.platform.model.InOrderPayPosterTmpExample;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 说明：展示配置
 */
@Service
public class ShowConfigureQuery {

    @Autowired
    private ShowConfigureDalMapper showConfigureDalMapper;
    @Autowired
    private AliyunInterface aliyunInterface;
    @Autowired
    private FastdfsConfig fastdfsConfig;

    public List<ShowConfigureDTO> searchAll(ShowConfigureCondition condition) {
        InOrderPayPosterTmpExample example = new InOrderPayPosterTmpExample();
        // A null or empty entry list adds no criteria, so every poster row is returned.
        if (condition.getPayEntry()!=null&&condition.getPayEntry().size()>0){
            example.createCriteria().andPayEntryIn(condition.getPayEntry());
        }

        List<ShowConfigureDTO> resultList = new ArrayList<>();
        List<InOrderPayPosterTmp> list = showConfigureDalMapper.selectByExample(example);
        // A null or empty mapper result produces an empty list, never null.
        if (list!=null&&list.size()>0){
            for (InOrderPayPosterTmp in:list) {
                ShowConfigureDTO dto = new ShowConfigureDTO();
                // Copies the properties whose names match from the row, and posterOssUrl is then
                // set separately below.
                BeanUtils.copyProperties(in,dto);

                String link = null;
                // Rows with a null or empty posterOss get a null posterOssUrl, and no storage call
                // is made for them.
                if (StringUtils.isNotEmpty(in.getPosterOss())) {
                    if ("fastdfs".equals( fastdfsConfig.getUploadSystem())){
                        link=fastdfsConfig.getFastdfsAccessPath() + in.getPosterOss();
                    }else {
                        link = aliyunInterface.getDownloadURL(in.getPosterOss());
                    }
                }
                dto.setPosterOssUrl(link);
                resultList.add(dto);
            }
        }
        return resultList;
    }
}
