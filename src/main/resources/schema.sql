-- Tables of the management platform, created at every start when missing.

-- Agents and merchants, shared by the modules that resolve who sees what.
CREATE TABLE IF NOT EXISTS in_agent (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    name VARCHAR(100),
    parent_id BIGINT,
    manager_id BIGINT,
    customer_service_id BIGINT
);

CREATE TABLE IF NOT EXISTS in_merchant (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    name VARCHAR(100),
    agent_id BIGINT,
    manager_id BIGINT
);

-- product audits and applets
CREATE TABLE IF NOT EXISTS in_product_audit (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    merchant_id BIGINT NOT NULL,
    product_id BIGINT NOT NULL,
    status INT NOT NULL DEFAULT 0,
    enabled TINYINT(1) NOT NULL DEFAULT 0,
    check_manager_id BIGINT,
    check_time DATETIME,
    appid VARCHAR(64) UNIQUE,
    wx_audit_id BIGINT,
    wx_audit_status INT,
    wx_audit_reason VARCHAR(500),
    deploy_status INT NOT NULL DEFAULT 0,
    pay_switch INT NOT NULL DEFAULT 0,
    create_time DATETIME DEFAULT CURRENT_TIMESTAMP
);

CREATE TABLE IF NOT EXISTS in_scenic_applet (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    merchant_id BIGINT NOT NULL UNIQUE,
    product_audit_id BIGINT,
    applet_name_cn VARCHAR(100),
    applet_name_en VARCHAR(100),
    applet_logo VARCHAR(255),
    applet_slogan VARCHAR(100),
    app_desc VARCHAR(500),
    merchant_service_phone VARCHAR(30),
    province VARCHAR(20),
    province_name VARCHAR(50),
    city VARCHAR(20),
    city_name VARCHAR(50),
    address VARCHAR(255),
    merchant_contact_name VARCHAR(50),
    merchant_contact_phone VARCHAR(30),
    merchant_contact_mail VARCHAR(100),
    item_id VARCHAR(64),
    app_category_ids VARCHAR(100),
    app_version_desc VARCHAR(500),
    region_type VARCHAR(20),
    app_version VARCHAR(20),
    applet_status INT NOT NULL DEFAULT 0
);

CREATE TABLE IF NOT EXISTS in_scenic_applet_reject_reason (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    scenic_applet_id BIGINT NOT NULL,
    merchant_id BIGINT NOT NULL,
    message VARCHAR(500),
    manager_id BIGINT,
    create_time DATETIME DEFAULT CURRENT_TIMESTAMP
);

CREATE TABLE IF NOT EXISTS in_sign_zhima_rent (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    merchant_id BIGINT NOT NULL UNIQUE,
    mcc VARCHAR(20),
    mcc_name VARCHAR(100),
    company_alias VARCHAR(100),
    company_logo VARCHAR(255),
    use_scenes_type VARCHAR(50),
    use_scenes_other VARCHAR(255),
    conflict_solve_name VARCHAR(50),
    conflict_solve_phone VARCHAR(30),
    conflict_solve_mail VARCHAR(100),
    service_solve_name VARCHAR(50),
    service_solve_phone VARCHAR(30),
    service_solve_mail VARCHAR(100),
    data_solve_name VARCHAR(50),
    data_solve_phone VARCHAR(30),
    data_solve_mail VARCHAR(100),
    create_time DATETIME DEFAULT CURRENT_TIMESTAMP,
    update_time DATETIME
);
