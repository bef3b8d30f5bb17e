/*
 * The Material aggregate. It is built through the public constructor, which takes no id, and is
 * read through getters only, so nothing in this class changes it after construction. The private
 * no-argument constructor cannot be called from outside the class.
 */
package com.brivitra.domain.publish.model;

import com.brivitra.domain.manager.model.ManagerId;

import java.util.Date;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.NoArgsConstructor;

/**
 * A material agents can download; url holds the storage key of its file.
 */
@Getter
@NoArgsConstructor(access = AccessLevel.PRIVATE)
public class Material {

    /**
     * Stays null after the public constructor, because that constructor takes no id.
     */
    private MaterialId id;

    private String name;

    private String url;

    private String description;

    private Integer type;

    private ManagerId managerId;

    private Date createTime;

    /**
     * Sets every field except id.
     */
    public Material(String name, String url, String description, Integer type, ManagerId managerId, Date createTime) {
        this.name = name;
        this.url = url;
        this.description = description;
        this.type = type;
        this.managerId = managerId;
        this.createTime = createTime;
    }
}
