/*
 * Carries a merchant's rental signing data: mcc and mccName, company alias and logo, the usage
 * scene, and three name-phone-mail trios for conflicts, service and data. Every field but
 * merchantId is a String.
 */
package com.brivitra.product.application.command;

import lombok.Data;

/**
 * 芝麻信用租赁签约信息
 */
@Data
public class SignZhimaRentDataCommand {

    private Long merchantId;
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
}
