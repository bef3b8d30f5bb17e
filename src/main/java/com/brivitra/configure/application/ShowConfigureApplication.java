/*
 * Handles writes for poster display settings: storing an uploaded poster image, creating or
 * updating the display record for a payment entry, and stopping a display by id. Uploads go to
 * FastDFS or to the Aliyun storage interface depending on the configured upload system, and the
 * key and preview link returned can feed a later publish command. Publish and stop load the Show
 * from ShowRepository, change it through its own methods, then persist it, and the class-level
 * @Transactional runs each public method in a transaction.
 */
package com.brivitra.configure.application;

import com.brivitra.commons.oss.FastdfsUtils;
import com.brivitra.configure.application.command.StopShowConfigureCommand;
import com.brivitra.configure.application.command.UpdateShowConfigureCommand;
import com.brivitra.configure.application.result.PayPosterUploadFile;
import com.brivitra.dddbase.domain.shared.Timestamp;
import com.brivitra.domain.configure.Show;
import com.brivitra.domain.configure.ShowId;
import com.brivitra.domain.configure.ShowRepository;
import com.brivitra.domain.sal.AliyunInterface;
import com.brivitra.partner.platform.common.config.FastdfsConfig;

import java.io.IOException;
import java.io.InputStream;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import org.apache.commons.io.IOUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class ShowConfigureApplication {

	@Autowired
	private AliyunInterface aliyunInterface;
	@Autowired
	private ShowRepository showRepository;
	@Autowired
	private FastdfsConfig uploadConfig;

	public PayPosterUploadFile uploadFile(String filename, InputStream inputStream) throws IOException {
		String key;
		String link;
		// Any value other than exactly "fastdfs", null included, selects the Aliyun branch.
		if ("fastdfs".equals( uploadConfig.getUploadSystem())) {
			key = FastdfsUtils.uploadFile( IOUtils.toByteArray(inputStream), filename, uploadConfig.getFastdfsTrackerPath());
			link = uploadConfig.getFastdfsAccessPath() + key;
		} else {
			// Aliyun keys are grouped by the upload day, so poster.png becomes the current date in
			// yyyyMMdd form, a slash, then poster.png, and two files with the same name uploaded
			// on the same day get the same key.
			key = LocalDate.now().format(DateTimeFormatter.ofPattern("yyyyMMdd")) + "/" + filename;
			aliyunInterface.uploadFile(inputStream,key);
			link = aliyunInterface.getDownloadURL(key);
		}
		PayPosterUploadFile payPosterUploadFile=new PayPosterUploadFile();
		payPosterUploadFile.setPic(key);


		// previewLink stays unset when the storage call yields a null or empty key, while pic
		// still holds that key.
		if (key != null && !"".equals(key)) {
			payPosterUploadFile.setPreviewLink(link);
		}

		return payPosterUploadFile;
	}

	public void  publish(UpdateShowConfigureCommand command){
		Show.PayEntry payEntry = Show.PayEntry.getPayEntry(command.getPayEntry());
		// Keeps one Show per payment entry: the first publish for an entry creates and saves it
		// with a new Timestamp, and later publishes update that same record.
		Show show = showRepository.fromPayEntry(payEntry);
		if (show==null){
			show = new Show(Show.Status.getStatus(command.getStatus()),command.getPosterUrl(),command.getPosterOss(),payEntry,new Timestamp());
			showRepository.save(show);
		} else {
			show.publish(Show.Status.getStatus(command.getStatus()),command.getPosterUrl(),command.getPosterOss());
			showRepository.update(show);
		}

	}

	public void stopShow(StopShowConfigureCommand command){
		Show show = showRepository.fromId(new ShowId(command.getId()));
		if (show == null){
			throw new ShowConfigureNotExistException();
		}
		show.stopShow();
		showRepository.update(show);
	}

}
