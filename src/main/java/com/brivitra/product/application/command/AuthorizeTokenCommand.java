package com.brivitra.product.application.command;

/**
 * Parameter and row type of AccessTokenDalMapper, which nothing calls yet.
 */
public class AuthorizeTokenCommand {
}
