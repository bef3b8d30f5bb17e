/*
 * Transactional service for QR code batches. generate forwards the requested count and creator to
 * QrcodeBatchDomainService, and delete forwards a batch id.
 */
package com.brivitra.product.application;

import com.brivitra.domain.product.model.QrcodeBatchRepository;
import com.brivitra.domain.product.service.QrcodeBatchDomainService;
import com.brivitra.product.application.command.QrcodeGenerateCommand;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 生成二维码的批次相关操作service
 */
@Service
@Transactional
public class QrcodeBatchApplication {

    @Autowired
    private QrcodeBatchRepository qrcodeBatchRepository;

    @Autowired
    private QrcodeBatchDomainService qrcodeBatchDomainService;

    /**
     * 生成二维码
     * @param command command
     */
    public void generate(QrcodeGenerateCommand command) {

        // Takes the count and creator straight from the command, with no validation at this layer.
        qrcodeBatchDomainService.generate(command.getGenerateNumber(), command.getCreator());
    }

    /**
     * 删除
     * @param id 批次id
     */
    public void delete(Long id) {

        // Deletion is left entirely to the domain service.
        qrcodeBatchDomainService.delete(id);

    }

}
