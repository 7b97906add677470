package cn.com.gallaria.mi.stubs.h2;

import java.math.BigDecimal;
import java.sql.SQLException;
import java.sql.Types;

import org.h2.api.AggregateFunction;

/**
 * Stands in for Oracle's wm_concat aggregate on H2 (used by 006_zhanjiang's MedicalRecordDao):
 * joins the group's non-null values, in the order they arrive, with ','; a group without values gives NULL.
 * Registered by the module's schema.sql with
 * {@code CREATE AGGREGATE IF NOT EXISTS WM_CONCAT FOR 'cn.com.gallaria.mi.stubs.h2.WmConcat'}.
 */
public class WmConcat implements AggregateFunction {

    private StringBuilder joined;

    @Override
    public int getType(int[] inputTypes) throws SQLException {
        return Types.VARCHAR;
    }

    @Override
    public void add(Object value) throws SQLException {
        if (value == null) {
            return;
        }
        if (joined == null) {
            joined = new StringBuilder();
        } else {
            joined.append(',');
        }
        // numbers as Oracle turns them into text: 80, 80.5 (no exponent, no trailing zeros)
        joined.append(value instanceof BigDecimal ? ((BigDecimal) value).stripTrailingZeros().toPlainString() : value);
    }

    @Override
    public Object getResult() throws SQLException {
        return joined == null ? null : joined.toString();
    }
}
