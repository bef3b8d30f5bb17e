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
