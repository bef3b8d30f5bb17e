/*
 * Generates a batch of random hexadecimal codes, renders each one as a square PNG QR image inside
 * a single in-memory ZIP archive, passes the archive to UploadFileService and saves the batch with
 * the storage path it returns. generate runs the whole flow. The codes are made first. zipQrcodes
 * and store then run inside one try block, so a failure in either one becomes an
 * IllegalStateException before anything is saved. Only after both succeed does the repository
 * write the batch and then its codes.
 */
package com.brivitra.domain.product.service;

import com.brivitra.domain.product.model.QrcodeBatch;
import com.brivitra.domain.product.model.QrcodeBatchRepository;
import com.brivitra.domain.upload.service.UploadFileService;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.client.j2se.MatrixToImageWriter;
import com.google.zxing.qrcode.QRCodeWriter;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class QrcodeBatchDomainService {

    /**
     * Width and height in pixels of every QR image; the same value is passed for both sides, so
     * every image is square.
     */
    private static final int QRCODE_SIZE = 300;

    @Autowired
    private QrcodeBatchRepository qrcodeBatchRepository;

    @Autowired
    private UploadFileService uploadFileService;

    /**
     * Makes number unique codes, zips their QR images into one file stored through the configured
     * upload system, and keeps the batch, its codes and the file's stored path.
     */
    public void generate(Long number, Long creator) {
        List<String> codes = new ArrayList<>();
        for (long i = 0; i < number; i++) {
            // A UUID with its dashes removed leaves 32 hex characters. If number is zero or
            // negative the list stays empty, and an archive with no entries is still built and
            // stored.
            codes.add(UUID.randomUUID().toString().replace("-", ""));
        }
        QrcodeBatch qrcodeBatch;
        try {
            qrcodeBatch = new QrcodeBatch(creator, codes, store(zipQrcodes(codes)));
        } catch (IOException | WriterException e) {
            throw new IllegalStateException("QR code batch not generated", e);
        }
        qrcodeBatchRepository.save(qrcodeBatch);
        qrcodeBatchRepository.saveCodes(qrcodeBatch);
    }

    public void delete(Long id) {
        qrcodeBatchRepository.delete(id);
    }

    private byte[] zipQrcodes(List<String> codes) throws IOException, WriterException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The archive's central directory is written only when the ZipOutputStream closes, so the
        // bytes are read from out after the try block ends.
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            for (String code : codes) {
                // Each entry is named after its code, so every image can be matched to its code;
                // because the codes are random UUIDs, duplicate entry names are not expected.
                zip.putNextEntry(new ZipEntry(code + ".png"));
                MatrixToImageWriter.writeToStream(
                        new QRCodeWriter().encode(code, BarcodeFormat.QR_CODE, QRCODE_SIZE, QRCODE_SIZE), "png", zip);
                zip.closeEntry();
            }
        }
        return out.toByteArray();
    }

    private String store(byte[] zip) throws IOException {
        // Each archive gets its own random name, so one batch's file does not replace another's;
        // on Aliyun it is stored under the qrcode/ prefix.
        String filename = "qrcode-" + UUID.randomUUID().toString().replace("-", "") + ".zip";
        return uploadFileService.uploadFile(zip, filename, "qrcode/" + filename);
    }
}
