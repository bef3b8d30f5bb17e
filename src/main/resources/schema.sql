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
