-- Claims of the two demo persons that the tyjk stand-in also knows (职工 440101198001011234, 居民 440101199002022345).
-- Run at start when jdbc.sampleData=true; MERGE keeps it repeatable. The current-year claims follow the clock.
MERGE INTO skc16 KEY (aac001) VALUES ('P1001', '440101198001011234');
MERGE INTO skc16 KEY (aac001) VALUES ('P1002', '440101199002022345');
MERGE INTO kb01 KEY (aaz107) VALUES ('H001', '市第一人民医院');
MERGE INTO kb01 KEY (aaz107) VALUES ('H002', '市中医院');
MERGE INTO kc21 KEY (aaz217) VALUES ('V1001', 'P1001', 'H001', '121', '急性阑尾炎', '2025-06-10 083000', '2025-06-16 100000', '2025-06-16 153000');
MERGE INTO kc21 KEY (aaz217) VALUES ('V1002', 'P1001', 'H002', '112', '高血压', to_char(sysdate, 'yyyy') || '-03-05 090000', to_char(sysdate, 'yyyy') || '-03-05 113000', to_char(sysdate, 'yyyy') || '-03-05 140000');
MERGE INTO kc21 KEY (aaz217) VALUES ('V1003', 'P1002', 'H001', '213', '上呼吸道感染', to_char(sysdate, 'yyyy') || '-02-01 080000', to_char(sysdate, 'yyyy') || '-02-01 093000', to_char(sysdate, 'yyyy') || '-02-01 100000');
MERGE INTO skc18 KEY (aaz217) VALUES ('V1001', 8600.00, 1720.00);
MERGE INTO skc18 KEY (aaz217) VALUES ('V1002', 450.00, 90.00);
MERGE INTO skc18 KEY (aaz217) VALUES ('V1003', 120.00, 36.00);
MERGE INTO ka06 KEY (ckz508) VALUES ('D01', '高血压');
MERGE INTO skc04 KEY (aac001, ckz508) VALUES ('P1001', 'D01', 'H002', to_char(sysdate, 'yyyy') || '-01-20 090000');
