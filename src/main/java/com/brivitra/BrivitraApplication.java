/*
 * Boots the Spring Boot application and has MyBatis build mapper proxies for the interfaces in the
 * listed packages, so repository interfaces such as ShowRepository need no implementing class.
 */
package com.brivitra;

import org.mybatis.spring.annotation.MapperScan;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

@SpringBootApplication
@MapperScan({"com.brivitra.**.dal.mapper", "com.brivitra.partner.platform.dao", "com.brivitra.domain.**.model",
        "com.brivitra.domain.configure"})
public class BrivitraApplication {

    public static void main(String[] args) {
        SpringApplication.run(BrivitraApplication.class, args);
    }
}
