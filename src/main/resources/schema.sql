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

-- configure: level settings, pay posters, pay entries and statuses, order exceptions.
CREATE TABLE IF NOT EXISTS in_level (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    name VARCHAR(50),
    rate DECIMAL(10,4),
    create_time DATETIME DEFAULT CURRENT_TIMESTAMP,
    update_time DATETIME
);

INSERT IGNORE INTO in_level (id, name) VALUES (1, '一级'), (2, '二级'), (3, '三级');

CREATE TABLE IF NOT EXISTS in_order_pay_poster_tmp (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    status TINYINT,
    poster_url VARCHAR(255),
    poster_oss VARCHAR(255),
    pay_entry TINYINT NOT NULL,
    create_time DATETIME,
    update_time DATETIME
);

CREATE TABLE IF NOT EXISTS in_pay_entry (
    code TINYINT PRIMARY KEY,
    name VARCHAR(50)
);

INSERT IGNORE INTO in_pay_entry (code, name) VALUES (1, '微信'), (2, '支付宝');

CREATE TABLE IF NOT EXISTS in_pay_status (
    code TINYINT PRIMARY KEY,
    name VARCHAR(50)
);

INSERT IGNORE INTO in_pay_status (code, name) VALUES (0, '未支付'), (1, '支付成功'), (2, '支付失败'), (3, '已退款');

CREATE TABLE IF NOT EXISTS in_order_exception (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    order_id BIGINT NOT NULL,
    exception VARCHAR(255)
);

-- merchantapplication, merchantcomponent, operationlog, record
-- Merchants' applications; status 0 awaits audit, 1 passed, 2 failed.
CREATE TABLE IF NOT EXISTS in_merchant_application (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    application_name VARCHAR(100),
    mer_name VARCHAR(100),
    status TINYINT NOT NULL DEFAULT 0,
    file_name VARCHAR(255)
);

CREATE TABLE IF NOT EXISTS in_merchant_role (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    name VARCHAR(100),
    code VARCHAR(100),
    create_time DATETIME,
    update_time DATETIME
);

CREATE TABLE IF NOT EXISTS in_merchant_role_component (
    role_id BIGINT NOT NULL,
    component_id VARCHAR(64) NOT NULL,
    KEY (role_id)
);

CREATE TABLE IF NOT EXISTS in_operation_log (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    account_name VARCHAR(100),
    oper_time DATETIME(3),
    ip VARCHAR(64),
    channel INT,
    status INT,
    user_name VARCHAR(100),
    request_desc VARCHAR(255),
    request_path VARCHAR(255),
    processing_time_millis BIGINT,
    exception_info TEXT,
    request_params TEXT
);

CREATE TABLE IF NOT EXISTS in_work_logging (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    agent_id BIGINT,
    content TEXT,
    mobile_phone VARCHAR(32),
    customer_service_id BIGINT,
    create_time DATETIME DEFAULT CURRENT_TIMESTAMP
);

-- datacentre: orders and their refunds, read by the order statistics.
CREATE TABLE IF NOT EXISTS in_order (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    merchant_id BIGINT,
    pay_type INT,
    terminal_type INT,
    amount DECIMAL(14, 2),
    commission_amount DECIMAL(14, 2),
    agent_commission_amount DECIMAL(14, 2),
    sub_agent_commission_amount DECIMAL(14, 2),
    customer_paid_amount DECIMAL(14, 2),
    on_sale_amount DECIMAL(14, 2),
    pay_time DATETIME
);

CREATE TABLE IF NOT EXISTS in_order_refund (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    order_id BIGINT,
    amount DECIMAL(14, 2),
    refund_time DATETIME
);

-- task: scheduled jobs (status 0 running, 1 paused) and the log of their runs (status 0 success, 1 failure).
CREATE TABLE IF NOT EXISTS in_schedule_job (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    bean_name VARCHAR(200),
    method_name VARCHAR(100),
    params VARCHAR(2000),
    cron_expression VARCHAR(100),
    status INT,
    remark VARCHAR(255),
    create_time DATETIME
);

CREATE TABLE IF NOT EXISTS in_schedule_job_log (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    job_id BIGINT,
    params VARCHAR(2000),
    status INT,
    error VARCHAR(2000),
    times INT,
    create_time DATETIME,
    KEY idx_job_id (job_id)
);

-- publish: notices and materials.
CREATE TABLE IF NOT EXISTS in_notice (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    title VARCHAR(200),
    content TEXT,
    attachment VARCHAR(500),
    notice_type INT,
    plat_type INT,
    published INT,
    manager_id BIGINT,
    create_time DATETIME
);

CREATE TABLE IF NOT EXISTS in_material (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    name VARCHAR(200),
    url VARCHAR(500),
    description VARCHAR(500),
    type INT,
    manager_id BIGINT,
    create_time DATETIME
);

-- product, open side: open applications, QR code batches and their codes, receipt settings.
CREATE TABLE IF NOT EXISTS in_open_application (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    application_name VARCHAR(100),
    url VARCHAR(500),
    application_picture VARCHAR(255),
    serial_number BIGINT,
    opened TINYINT(1) NOT NULL,
    secret_key VARCHAR(64)
);

CREATE TABLE IF NOT EXISTS in_qrcode_batch (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    generate_number BIGINT,
    creator BIGINT,
    download_url VARCHAR(255),
    create_time DATETIME DEFAULT CURRENT_TIMESTAMP
);

CREATE TABLE IF NOT EXISTS in_qrcode (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    batch_id BIGINT NOT NULL,
    code VARCHAR(64) NOT NULL UNIQUE,
    KEY (batch_id)
);

CREATE TABLE IF NOT EXISTS in_config_ticketing (
    id BIGINT PRIMARY KEY,
    text VARCHAR(500),
    font_size INT,
    font VARCHAR(50),
    icon VARCHAR(255),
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
