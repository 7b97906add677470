-- Claim tables of the social-insurance core database that InsuranceDao reads (Oracle types; H2 runs in Oracle mode).
-- Text dates are 'yyyy-mm-dd hh24miss'.
-- 参保人: 个人编号, 身份证号
CREATE TABLE IF NOT EXISTS skc16 (
    aac001 VARCHAR2(20) PRIMARY KEY,
    aac002 VARCHAR2(18)
);
-- 医院: 医院编号, 医院名称
CREATE TABLE IF NOT EXISTS kb01 (
    aaz107 VARCHAR2(20) PRIMARY KEY,
    ckb519 VARCHAR2(100)
);
-- 就诊: 就诊编号, 个人编号, 医院, 医疗类别, 出院诊断, 入院/出院/办理时间
CREATE TABLE IF NOT EXISTS kc21 (
    aaz217 VARCHAR2(20) PRIMARY KEY,
    aac001 VARCHAR2(20),
    aaz107 VARCHAR2(20),
    aka130 VARCHAR2(6),
    ckc546 VARCHAR2(200),
    ckc537 VARCHAR2(17),
    ckc538 VARCHAR2(17),
    aae036 VARCHAR2(17)
);
-- 就诊结算: 就诊编号, 费用总额, 自费部分
CREATE TABLE IF NOT EXISTS skc18 (
    aaz217 VARCHAR2(20) PRIMARY KEY,
    ckc501 NUMBER(14, 2),
    ckc511 NUMBER(14, 2)
);
-- 特定门诊登记: 个人编号, 病种, 医院, 登记时间
CREATE TABLE IF NOT EXISTS skc04 (
    aac001 VARCHAR2(20),
    ckz508 VARCHAR2(20),
    ckz556 VARCHAR2(20),
    aae031 VARCHAR2(17)
);
-- 特定门诊病种: 病种编号, 病种名称
CREATE TABLE IF NOT EXISTS ka06 (
    ckz508 VARCHAR2(20) PRIMARY KEY,
    cka502 VARCHAR2(100)
);
