/*
 * A role with a name and a code. The public constructor leaves id null and takes both times as
 * given, and updateInfo replaces name and code and stamps updateTime with the current time.
 */
package com.brivitra.domain.merchantcomponent.model;

import java.util.Date;

import lombok.Getter;

/**
 * A role that merchants' users can hold, named and coded.
 */
@Getter
public class MerchantRole {

    private MerchantRoleId id;

    private String name;

    private String code;

    private Date createTime;

    private Date updateTime;

    public MerchantRole(String name, String code, Date createTime, Date updateTime) {
        this.name = name;
        this.code = code;
        this.createTime = createTime;
        this.updateTime = updateTime;
    }

    public void updateInfo(String name, String code) {
        this.name = name;
        this.code = code;
        this.updateTime = new Date();
    }
}
