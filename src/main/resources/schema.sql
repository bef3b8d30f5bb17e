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
