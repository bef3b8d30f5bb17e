/*
 * Turns record commands into Record domain objects and hands them to the repository. create copies
 * the command's matching properties onto a new Record and saves it. edit does the same, then sets
 * the identifier from the command before calling update.
 */
package com.brivitra.record.application;

import com.brivitra.domain.record.model.Record;
import com.brivitra.domain.record.model.RecordId;
import com.brivitra.domain.record.model.RecordRepository;
import com.brivitra.record.application.command.RecordCreateCommand;
import com.brivitra.record.application.command.RecordEditCommand;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * @Classname RecordApplication
 * @Description: 记录应用层
 */
@Service
public class RecordApplication {

    @Autowired
    private RecordRepository recordRepository;

    public void create(RecordCreateCommand command) {
        Record record = new Record();
        BeanUtils.copyProperties(command, record);
        recordRepository.save(record);
    }

    public void edit(RecordEditCommand command) {
        Record record = new Record();
        BeanUtils.copyProperties(command, record);
        // Spring's copyProperties skips properties whose types are not assignable, so the id is
        // set explicitly by wrapping the command's value in a RecordId.
        record.setId(new RecordId(command.getId()));
        recordRepository.update(record);
    }
}
