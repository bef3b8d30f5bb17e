/*
 * Handles materials: create and delete go through MaterialRepository, while download URLs and
 * uploads go to MaterialDomainService and are wrapped into result objects. The class-level
 * @Transactional puts every public method in a transaction that, by Spring's default, rolls back
 * on unchecked exceptions.
 */
package com.brivitra.publish.application;

import com.brivitra.dddbase.application.Application;
import com.brivitra.domain.manager.model.ManagerId;
import com.brivitra.domain.publish.model.Material;
import com.brivitra.domain.publish.model.MaterialId;
import com.brivitra.domain.publish.model.MaterialRepository;
import com.brivitra.domain.publish.service.MaterialDomainService;
import com.brivitra.domain.publish.service.model.UploadMaterial;
import com.brivitra.publish.application.command.CreateMaterialCommand;
import com.brivitra.publish.application.command.DeleteMaterialCommand;
import com.brivitra.publish.application.command.DownloadMaterialCommand;
import com.brivitra.publish.application.command.UploadMaterialCommand;
import com.brivitra.publish.application.result.DownloadMaterialResult;
import com.brivitra.publish.application.result.UploadMaterialResult;

import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class MaterialApplication implements Application {

	private static final Logger log = LoggerFactory.getLogger(MaterialApplication.class);
	@Autowired
	private MaterialRepository materialRepository;
	@Autowired
	private MaterialDomainService materialDomainService;

	public void create(CreateMaterialCommand command) {
		// The creation time comes from the server clock at the moment of the call.
		Material material = new Material(command.getName(), command.getUrl(), command.getDescription(),
				command.getType(), new ManagerId(command.getManagerId()), new Date());
		materialRepository.save(material);
	}

	public void delete(DeleteMaterialCommand command) {
		Material material = materialRepository.fromId(new MaterialId(command.getId()));
		// A missing id is reported as MaterialNotExistException instead of passing null to the
		// repository's delete.
		if (material == null) {
			throw new MaterialNotExistException();
		}
		materialRepository.delete(material);
	}

	public DownloadMaterialResult getDownloadUrl(DownloadMaterialCommand command) {
		// Here the material is identified by its name, not by its id.
		String url = materialDomainService.getDownloadUrl(command.getName());
		DownloadMaterialResult result = new DownloadMaterialResult();
		result.setUrl(url);
		return result;
	}

	public UploadMaterialResult upload(UploadMaterialCommand command) {
		// The command's id goes to the domain service together with the file and the upload type.
		UploadMaterial back = materialDomainService
				.upload(command.getFile(), command.getUploadType(), command.getId());

		UploadMaterialResult result = new UploadMaterialResult();
		// Copies the properties that match by name and type from the domain upload result into the
		// returned result.
		BeanUtils.copyProperties(back, result);
		return result;
	}

}
