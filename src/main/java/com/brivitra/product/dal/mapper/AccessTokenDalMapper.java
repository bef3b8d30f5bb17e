/*
 * MyBatis mapper that looks up authorization token records matching a command object.
 */
package com.brivitra.product.dal.mapper;

import com.brivitra.product.application.command.AuthorizeTokenCommand;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface AccessTokenDalMapper {
    List<AuthorizeTokenCommand> findaAuthorizeToken(@Param("authorizeTokenCommand")AuthorizeTokenCommand authorizeTokenCommand);
}
