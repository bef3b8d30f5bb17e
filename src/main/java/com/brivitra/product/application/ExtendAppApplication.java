/*
 * Resolves the redirect address for an open application when it is clicked. sendCodeAndUrl looks
 * up the application by the command id and returns a CodeCommand whose first URL is the
 * application's stored URL. A missing application or a missing URL ends in OtherException.
 */
package com.brivitra.product.application;

import com.brivitra.domain.identityaccess.model.MerchantUserRepository;
import com.brivitra.domain.identityaccess.model.StoreUserRepository;
import com.brivitra.domain.merchant.model.MerchantRepository;
import com.brivitra.domain.mobilepay.signed.bestpay.model.SignBestMerchantStoreRepository;
import com.brivitra.domain.product.model.AuthorizeTokenRepository;
import com.brivitra.domain.product.model.OpenApplication;
import com.brivitra.domain.product.model.OpenApplicationId;
import com.brivitra.domain.product.model.OpenApplicationRepository;
import com.brivitra.product.application.command.ClickApplicationCommand;
import com.brivitra.product.application.command.CodeCommand;
import com.brivitra.product.dal.mapper.AccessTokenDalMapper;
import com.brivitra.product.exception.OtherException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@SuppressWarnings("ALL")
@Component
public class ExtendAppApplication {

    @Autowired
    private MerchantUserRepository merchantUserRepository;

    @Autowired
    private OpenApplicationRepository openApplicationRepository;

    @Autowired
    private SignBestMerchantStoreRepository storeRepository;

    @Autowired
    private AccessTokenDalMapper accessTokenDalMapper;

    @Autowired
    private AuthorizeTokenRepository authorizeTokenRepository;

    @Autowired
    private MerchantRepository merchantRepository;

    @Autowired
    private StoreUserRepository storeUserRepository;

    public CodeCommand sendCodeAndUrl(ClickApplicationCommand clickApplicationCommand) {
        OpenApplication openApplication = openApplicationRepository.fromId(new OpenApplicationId(clickApplicationCommand.getId()));
        CodeCommand codeCommand = new CodeCommand();
        // Both checks are needed: a null application would fail on getUrl, and a null URL would
        // give the caller nothing to redirect to.
        if (openApplication != null && openApplication.getUrl() != null) {
        codeCommand.setFirstUrl(openApplication.getUrl());
        } else {
            // The exception carries only a message and no code.
            throw new OtherException(null,"重定向地址不存在");
        }
        return codeCommand;
    }

}
