/*
 * Models the poster configured for one pay entry and whether it is displayed. New shows are built
 * from enum constants and a creation time. Stored shows are rebuilt by the private constructor
 * from byte codes, which the enums' lookup methods turn back into constants. publish and stopShow
 * change fields in memory and stamp updateTime with the current time, and the repository's update
 * then writes the changes.
 */
package com.brivitra.domain.configure;

import com.brivitra.dddbase.domain.shared.Timestamp;

import java.util.Arrays;
import java.util.Date;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * The poster shown for one pay entry, and whether it is shown.
 */
@Getter
public class Show {

    private ShowId showId;

    private Status status;

    private String posterUrl;

    private String posterOss;

    private PayEntry payEntry;

    private Date createTime;

    private Date updateTime;

    /**
     * createTime also seeds updateTime, so a fresh show has equal times. showId stays null in this
     * constructor because only the row-based constructor sets it.
     */
    public Show(Status status, String posterUrl, String posterOss, PayEntry payEntry, Timestamp createTime) {
        this.status = status;
        this.posterUrl = posterUrl;
        this.posterOss = posterOss;
        this.payEntry = payEntry;
        this.createTime = createTime;
        this.updateTime = createTime;
    }

    /**
     * Rebuilds a stored Show from its row's codes.
     */
    private Show(Long id, Byte status, String posterUrl, String posterOss, Byte payEntry, Date createTime, Date updateTime) {
        // Delegating with a null time leaves both times null only until the two lines below put
        // back the row's own times. An unknown status or pay entry code becomes null rather than
        // an error.
        this(Status.getStatus(status), posterUrl, posterOss, PayEntry.getPayEntry(payEntry), null);
        this.showId = new ShowId(id);
        this.createTime = createTime;
        this.updateTime = updateTime;
    }

    public void publish(Status status, String posterUrl, String posterOss) {
        this.status = status;
        this.posterUrl = posterUrl;
        this.posterOss = posterOss;
        this.updateTime = new Timestamp();
    }

    /**
     * Only the status changes here, and posterUrl and posterOss keep their values.
     */
    public void stopShow() {
        this.status = Status.STOP;
        this.updateTime = new Timestamp();
    }

    @Getter
    @AllArgsConstructor
    public enum Status {
        STOP((byte) 0), SHOW((byte) 1);

        private final Byte code;

        /**
         * Searches the constants one by one. A null or unknown code gives null, because
         * Byte.equals is false for both.
         */
        public static Status getStatus(Byte code) {
            return Arrays.stream(values()).filter(s -> s.code.equals(code)).findFirst().orElse(null);
        }
    }

    /**
     * The pay entries of in_pay_entry.
     */
    @Getter
    @AllArgsConstructor
    public enum PayEntry {
        WECHAT((byte) 1), ALIPAY((byte) 2);

        private final Byte code;

        public static PayEntry getPayEntry(Byte code) {
            return Arrays.stream(values()).filter(e -> e.code.equals(code)).findFirst().orElse(null);
        }
    }
}
