/*
 * Returns one page of QR code batches, turning each stored download path into a full URL by
 * prefixing the host of the configured file store.
 */
package com.brivitra.product.query;

import com.brivitra.partner.platform.common.basic.PagingResult;
import com.brivitra.partner.platform.common.config.AliyunConfig;
import com.brivitra.partner.platform.common.config.FastdfsConfig;
import com.brivitra.product.dal.mapper.QrcodeBatchDalMapper;
import com.brivitra.product.query.condition.QrcodeQueryCondition;
import com.brivitra.product.query.dto.QrcodeBatchDTO;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class QrcodeBatchQuery {

    @Autowired
    private QrcodeBatchDalMapper qrcodeBatchDalMapper;

    @Autowired
    private FastdfsConfig fastdfsConfig;

    @Autowired
    private AliyunConfig aliyunConfig;


    public PagingResult<QrcodeBatchDTO> searchList(QrcodeQueryCondition condition) {

        // The Aliyun outer domain is the default host; only an upload system of exactly "fastdfs"
        // switches it to the FastDFS access path.
        String host = aliyunConfig.getOuterDomain();
        if ("fastdfs".equals(fastdfsConfig.getUploadSystem())){
            host = fastdfsConfig.getFastdfsAccessPath();
        }

        PagingResult<QrcodeBatchDTO> pagingResult = new PagingResult<>(condition.getPageNumber(), condition.getPageSize());

        int totalCount = qrcodeBatchDalMapper.searchListCount(condition);

        List<QrcodeBatchDTO> dtoList = new ArrayList<>();

        if (totalCount > 0){

            pagingResult.setTotal(totalCount);

            dtoList = qrcodeBatchDalMapper.searchList(condition);

            // Copied into a new local because host may be reassigned above, and the lambda needs
            // an effectively final value.
            String finalHost = host;
            List<QrcodeBatchDTO> dtos = dtoList.stream().map(dto -> {
                // For host H and stored path p/q.zip the result is H/p/q.zip; null paths stay
                // null.
                if (dto.getDownloadUrl() != null) dto.setDownloadUrl(finalHost + "/" + dto.getDownloadUrl());
                return dto;
            }).collect(Collectors.toList());

            pagingResult.setItems(dtos);
        }
        // The map step changed the same objects, so dtoList already holds the prefixed URLs; with
        // a zero total it is the empty list.
        pagingResult.setItems(dtoList);

        return pagingResult;
    }
}
