/*
 * Plain data holder for one show configuration: its id, status, poster locations, pay entry and
 * create/update times, exposed only through getters and setters with no checks. The pay entry here
 * is a single byte, while the matching query condition filters on a list of such bytes.
 */
package com.brivitra.configure.query.dto;

import java.util.Date;

public class ShowConfigureDTO {
    //id
    private Long id;
    //状态
    private Byte status;
    //海报
    private String posterUrl;
    //海报的阿里云地址
    private String posterOss;
    //海报的阿里云外链url
    private String posterOssUrl;
    //创建时间
    private Date createTime;
    //更新时间
    private Date updateTime;
    //入口
    private Byte payEntry;

    public void setId(Long id) {
        this.id = id;
    }

    public void setStatus(Byte status) {
        this.status = status;
    }

    public void setPosterUrl(String posterUrl) {
        this.posterUrl = posterUrl;
    }

    public void setPosterOss(String posterOss) {
        this.posterOss = posterOss;
    }

    public void setPosterOssUrl(String posterOssUrl) {
        this.posterOssUrl = posterOssUrl;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }

    public void setPayEntry(Byte payEntry) {
        this.payEntry = payEntry;
    }

    public Long getId() {
        return id;
    }

    public Byte getStatus() {
        return status;
    }

    public String getPosterUrl() {
        return posterUrl;
    }

    public String getPosterOss() {
        return posterOss;
    }

    public String getPosterOssUrl() {
        return posterOssUrl;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public Date getUpdateTime() {
        return updateTime;
    }

    public Byte getPayEntry() {
        return payEntry;
    }
}
