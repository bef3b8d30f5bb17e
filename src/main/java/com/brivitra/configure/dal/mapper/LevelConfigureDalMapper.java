/*
 * Data-access contract for level configuration: a count and list pair that take the same condition
 * for paged search, an update driven by the edit command that returns affected rows, and a single
 * lookup by id.
 */
package com.brivitra.configure.dal.mapper;

import com.brivitra.configure.application.command.UpdateLevelConfigureCommand;
import com.brivitra.configure.query.condition.LevelConfigureCondition;
import com.brivitra.configure.query.dto.LevelConfigureDTO;
import com.brivitra.configure.query.dto.LevelConfigureInfoDTO;

import java.util.List;

public interface LevelConfigureDalMapper {

    List<LevelConfigureDTO> searchLevelList(LevelConfigureCondition levelConfigureCondition);

    int searchLevelCount(LevelConfigureCondition levelConfigureCondition);

    int updateLevelById(UpdateLevelConfigureCommand command);

    LevelConfigureInfoDTO searchLevelById(Long id);
}
