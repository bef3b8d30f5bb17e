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
