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
