/*
 * Holds a merchant's Zhima credit rent signing form: the category, company alias and logo, usage
 * scenes, and three contact sets for conflicts, service and data. The long constructor fills every
 * field and stamps updateTime. The no-argument constructor and the setters let stored rows be
 * rebuilt and edited, and updateTime refreshes the stamp.
 */
package com.brivitra.domain.product.model;

import com.brivitra.domain.merchant.model.MerchantId;

import java.util.Date;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * A merchant's signing data for Zhima credit rent.
 */
@Getter
@Setter
@NoArgsConstructor
public class SignZhimaRent {

    /**
     * A plain Long, unlike the wrapped merchantId. The long constructor leaves it null.
     */
    private Long id;
    private MerchantId merchantId;
    private String mcc;
    private String mccName;
    private String companyAlias;
    private String companyLogo;
    private String useScenesType;
    private String useScenesOther;
    private String conflictSolveName;
    private String conflictSolvePhone;
    private String conflictSolveMail;
    private String serviceSolveName;
    private String serviceSolvePhone;
    private String serviceSolveMail;
    private String dataSolveName;
    private String dataSolvePhone;
    private String dataSolveMail;
    private Date updateTime;

    public SignZhimaRent(MerchantId merchantId, String mcc, String mccName, String companyAlias, String companyLogo,
                         String useScenesType, String useScenesOther, String conflictSolveName,
                         String conflictSolvePhone, String conflictSolveMail, String serviceSolveName,
                         String serviceSolvePhone, String serviceSolveMail, String dataSolveName,
                         String dataSolvePhone, String dataSolveMail) {
        this.merchantId = merchantId;
        this.mcc = mcc;
        this.mccName = mccName;
        this.companyAlias = companyAlias;
        this.companyLogo = companyLogo;
        this.useScenesType = useScenesType;
        this.useScenesOther = useScenesOther;
        this.conflictSolveName = conflictSolveName;
        this.conflictSolvePhone = conflictSolvePhone;
        this.conflictSolveMail = conflictSolveMail;
        this.serviceSolveName = serviceSolveName;
        this.serviceSolvePhone = serviceSolvePhone;
        this.serviceSolveMail = serviceSolveMail;
        this.dataSolveName = dataSolveName;
        this.dataSolvePhone = dataSolvePhone;
        this.dataSolveMail = dataSolveMail;
        // Only this constructor and updateTime set the time. Setters leave it unchanged, so
        // editing code has to call updateTime itself.
        this.updateTime = new Date();
    }

    public void updateTime() {
        updateTime = new Date();
    }
}
