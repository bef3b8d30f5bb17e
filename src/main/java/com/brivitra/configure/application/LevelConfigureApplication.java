/*
 * Applies a level configuration edit by passing the command straight to the mapper's update-by-id
 * statement and returning the affected row count it reports.
 */
package com.brivitra.configure.application;

import com.brivitra.configure.application.command.UpdateLevelConfigureCommand;
import com.brivitra.configure.dal.mapper.LevelConfigureDalMapper;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class LevelConfigureApplication {

    @Autowired
    private LevelConfigureDalMapper levelConfigureDalMapper;

    public int editLevelConfigure(UpdateLevelConfigureCommand command) {
        return levelConfigureDalMapper.updateLevelById(command);
    }

}
