/*
 * Serves application listings from ExtendApplicationDalMapper, either as one page with a total or
 * as a full list, plus a count for the app-facing open application query. Both listing methods
 * first read findCount and fetch rows only when it is positive. Each returned row with a non-empty
 * applicationPicture has that field rewritten in place to the download URL produced by
 * UploadFileService.
 */
package com.brivitra.product.query;

import com.brivitra.domain.identityaccess.model.MerchantUserRepository;
import com.brivitra.domain.upload.service.UploadFileService;
import com.brivitra.partner.platform.common.basic.PagingResult;
import com.brivitra.product.dal.mapper.ExtendApplicationDalMapper;
import com.brivitra.product.query.condition.AppOpenApplicationCondition;
import com.brivitra.product.query.condition.ExtendApplicationCondition;
import com.brivitra.product.query.dto.ExtendApplicationDTO;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class ExtendApplicationQuery {

    @Autowired
    private MerchantUserRepository merchantUserRepository;
    @Autowired
    private ExtendApplicationDalMapper extendApplicationDalMapper;
    @Autowired
    private UploadFileService uploadFileService;

    /**
     * 查询应用列表
     */
    public PagingResult<ExtendApplicationDTO> queryByPage(ExtendApplicationCondition extendApplicationCondition){
        PagingResult<ExtendApplicationDTO> pagingResult = new PagingResult<ExtendApplicationDTO>();
        // The total comes from findCount, which takes no condition, while the page rows below are
        // fetched with the condition.
        Integer count = extendApplicationDalMapper.findCount();
        if (count > 0) {
            List<ExtendApplicationDTO> dtos = extendApplicationDalMapper.findAppByPage(extendApplicationCondition);
            if (dtos != null && dtos.size() > 0) {
                dtos.forEach(dto -> {
                    // Empty or null picture values are left as they are rather than passed to
                    // getDownloadUrl.
                    if (StringUtils.isNotEmpty(dto.getApplicationPicture())){
                        dto.setApplicationPicture(uploadFileService.getDownloadUrl(dto.getApplicationPicture()));
                    }

                });
            }

            pagingResult.setTotal(count);
            pagingResult.setItems(dtos);
        }else {
            // A zero total still yields an empty, non-null item list.
            List<ExtendApplicationDTO> list = new ArrayList<>();
            pagingResult.setTotal(count);
            pagingResult.setItems(list);
        }


        return pagingResult;
    }

    /**
     * 查询所有应用
     */
    public List<ExtendApplicationDTO> queryAllApp(ExtendApplicationCondition extendApplicationCondition) {
        List<ExtendApplicationDTO> dtos = new ArrayList<>();
        Integer count = extendApplicationDalMapper.findCount();
        if (count > 0) {
            List<ExtendApplicationDTO> apps = extendApplicationDalMapper.findApp();
            if (apps != null && apps.size() != 0) {
                apps.forEach(app -> {
                    if (StringUtils.isNotEmpty(app.getApplicationPicture())){
                        app.setApplicationPicture(uploadFileService.getDownloadUrl(app.getApplicationPicture()));
                    }
                    // Each row is added to the list created above, so an empty or null mapper
                    // result gives an empty list rather than null.
                    dtos.add(app);
                });
            }
        }
        return dtos;
    }

    /**
     * 专门为App开放应用查询应用数量
     */
    public Integer queryCount(AppOpenApplicationCondition openApplicationCondition){
        // Returns the mapper's count for the given condition unchanged.
        return extendApplicationDalMapper.findOnlyApplication(openApplicationCondition);
    }

}
