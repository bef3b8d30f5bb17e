/*
 * Manages notices through NoticeRepository: each change loads the notice by id, applies one domain
 * operation and writes it back, while creation builds a new Notice and sets its publish state
 * before saving. Every method runs inside the class-level transaction.
 */
package com.brivitra.publish.application;

import com.brivitra.dddbase.application.Application;
import com.brivitra.domain.manager.model.ManagerId;
import com.brivitra.domain.publish.model.Notice;
import com.brivitra.domain.publish.model.NoticeContent;
import com.brivitra.domain.publish.model.NoticeId;
import com.brivitra.domain.publish.model.NoticeRepository;
import com.brivitra.domain.publish.model.PublishStatus;
import com.brivitra.publish.application.command.CancelPublishNoticeCommand;
import com.brivitra.publish.application.command.CreateNoticeCommand;
import com.brivitra.publish.application.command.DeleteNoticeCommand;
import com.brivitra.publish.application.command.PublishNoticeCommand;
import com.brivitra.publish.application.command.UpdateNoticeCommand;

import java.util.Date;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class NoticeApplication implements Application {

	@Autowired
	private NoticeRepository noticeRepository;

	public void create(CreateNoticeCommand command) {
		Notice notice = new Notice(new NoticeContent(command.getTitle(), command.getContent(), command.getAttachment()),
				new ManagerId(command.getManagerId()), command.getNoticeType(), command.getPlatType(), new Date());
		// Only an exact match with the PUBLISHED code publishes the notice; a null or any other
		// status makes it unpublished through cancelPublish.
		if (PublishStatus.PUBLISHED.getCode().equals(command.getPublishStatus())) {
			notice.publish();
		}
		else {
			notice.cancelPublish();
		}
		// The publish state is set before saving, so the stored notice already carries it.
		noticeRepository.save(notice);
	}

	public void update(UpdateNoticeCommand command) {
		Notice notice = noticeRepository.fromId(new NoticeId(command.getId()));
		if (notice == null) {
			throw new NoticeNotExistException();
		}
		// Editing replaces the content, editor, notice type and platform type, but leaves the
		// publish state as it was.
		notice.updateNotice(new NoticeContent(command.getTitle(), command.getContent(), command.getAttachment()),
				new ManagerId(command.getManagerId()), command.getNoticeType(), command.getPlatType());
		noticeRepository.update(notice);
	}

	public void delete(DeleteNoticeCommand command) {
		Notice notice = noticeRepository.fromId(new NoticeId(command.getId()));
		if (notice == null) {
			throw new NoticeNotExistException();
		}
		noticeRepository.delete(notice);
	}

	public void publish(PublishNoticeCommand command) {
		Notice notice = noticeRepository.fromId(new NoticeId(command.getId()));
		if (notice == null) {
			throw new NoticeNotExistException();
		}
		// publish and cancelPublish change only the loaded object, so the update call is what
		// stores the new state.
		notice.publish();
		noticeRepository.update(notice);
	}

	public void cancelPublish(CancelPublishNoticeCommand command) {
		Notice notice = noticeRepository.fromId(new NoticeId(command.getId()));
		if (notice == null) {
			throw new NoticeNotExistException();
		}
		notice.cancelPublish();
		noticeRepository.update(notice);
	}

}
