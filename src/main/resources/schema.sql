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
