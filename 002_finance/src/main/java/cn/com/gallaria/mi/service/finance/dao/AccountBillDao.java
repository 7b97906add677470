/*
 * Reads and writes rows of the accountbill table through Spring's JdbcTemplate. Single-bill
 * lookups go through AccountBillRowMapper, which builds a typed AccountBill subclass chosen by the
 * BILLTYPE column. List and page queries fill flat DTOs instead, through mappers whose column
 * reads must match the aliases each query selects. Filtered queries add conditions one by one,
 * adding the matching parameter in the same order, then hand the SQL to MysqlPagination for rows
 * and a total. createAccountBill takes a serial number from a sequence before it inserts.
 * Caller-chosen sort columns are concatenated into SQL only after isSafeOrder accepts them.
 */
package cn.com.gallaria.mi.service.finance.dao;

import cn.com.gallaria.mi.service.finance.dataObjects.AccountBillInfo;
import cn.com.gallaria.mi.service.finance.dataObjects.AccountBillItem;
import cn.com.gallaria.mi.service.finance.dataObjects.CommonEnum;
import cn.com.gallaria.mi.service.finance.dataObjects.DeductionAccountBill;
import cn.com.gallaria.mi.service.finance.dataObjects.DepositAccountBill;
import cn.com.gallaria.mi.service.finance.dataObjects.ExportSettlementInfo;
import cn.com.gallaria.mi.service.finance.dataObjects.MinusAccountBill;
import cn.com.gallaria.mi.service.finance.dataObjects.P1ClaimAccountBill;
import cn.com.gallaria.mi.service.finance.dataObjects.P1ExtractAccountBill;
import cn.com.gallaria.mi.service.finance.dataObjects.P1ExtractAccountBillInfo;
import cn.com.gallaria.mi.service.finance.dataObjects.P1ExtractPartnerBillInfo;
import cn.com.gallaria.mi.service.finance.dataObjects.PartnerAccountBill;
import cn.com.gallaria.mi.service.finance.dataObjects.PayInfo;
import cn.com.gallaria.mi.service.finance.dataObjects.RefundAccountBill;
import cn.com.gallaria.mi.service.finance.domain.AccountBill;
import cn.com.gallaria.mi.utils.DateFormartHelper;
import cn.com.gallaria.mi.utils.MysqlPagination;
import cn.com.gallaria.mi.utils.dataObjects.QueryResult;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate;
import org.springframework.jdbc.core.support.JdbcDaoSupport;

/**
 * Every method calls getJdbcTemplate(), so a DataSource or JdbcTemplate must be set on this
 * JdbcDaoSupport before any query runs.
 */
public class AccountBillDao extends JdbcDaoSupport {
	private MysqlPagination pagination;

	// 按账单类型映射为对应的账户账单对象
	private class AccountBillRowMapper implements RowMapper {
		/**
		 * Compares the lower-cased BILLTYPE with seven fixed names. The names are distinct, so at
		 * most one branch fills model, and a type matching none leaves model null. Status columns
		 * are read with rs.getInt, which yields 0 for SQL NULL, so a NULL status reaches the
		 * enum's valueOf as 0.
		 */
		public Object mapRow(ResultSet rs, int rowNum) throws SQLException {
			AccountBill model = null;
			// BILLTYPE is used without a null check, so a row whose BILLTYPE is NULL makes
			// toLowerCase throw a NullPointerException and stops the whole query.
			String billType = rs.getString("BILLTYPE");
			// 押金账单
			if (billType.toLowerCase().equals("depositaccountbill")) {
				// Deposit bills take their status from the shared BILLSTATUS column, while the
				// other typed bills use their own per-type status columns.
				model = new DepositAccountBill(rs.getString("ID"),
						rs.getString("ACCOUNTID"), rs.getString("ITEMNAME"),
						rs.getString("ITEMID"), rs.getBigDecimal("BALANCE"),
						rs.getTimestamp("TIME"),
						CommonEnum.DepositAccountBillStatusEnums.valueOf(rs.getInt("BILLSTATUS")));
			}
			// P1借据账单
			if (billType.toLowerCase().equals("p1claimaccountbill")) {
				// The cancelled flag is true only when the column holds exactly "1". NULL, "0" or
				// any other text all give false.
				model = new P1ClaimAccountBill(rs.getString("ID"),
						rs.getString("ACCOUNTID"), rs.getString("ITEMNAME"),
						rs.getString("ITEMID"), rs.getBigDecimal("BALANCE"),
						rs.getTimestamp("TIME"),
						rs.getTimestamp("UNFREEZEDATE"),
						CommonEnum.P1ClaimAccountBillStatusEnums.valueOf(rs
								.getInt("P1CLAIMACCOUNTBILLSTATUS")),
						CommonEnum.P1ClaimAccountLockStatusEnums.valueOf(rs.getInt("LockStatus")),
						"1".equals(rs.getString("P1CLAIMACCOUNTBILLISCANCELLED")));
			}
			// P1提现账单
			if (billType.toLowerCase().equals("p1extractaccountbill")) {
				// JDBC matches column labels without regard to case, so spellings such as
				// bank_bin, ReturnCode and PayTryCount read the same columns as their upper-case
				// forms elsewhere. The constructor arguments are positional, so their order must
				// follow the constructor's parameter list.
				model = new P1ExtractAccountBill(
						rs.getString("ID"),
						rs.getString("ACCOUNTID"),
						rs.getString("ITEMNAME"),
						rs.getString("ITEMID"),
						rs.getBigDecimal("BALANCE"),
						rs.getTimestamp("TIME"),
						rs.getString("RECEIVERACCOUNTNO"),
						CommonEnum.PartnerAccountType.valueOf(rs
								.getInt("RECEIVERACCOUNTTYPE")),
						rs.getString("bank_bin"),
						rs.getString("bank_code"),
						rs.getString("bank_name"),
						CommonEnum.P1ExtractAccountBillStatusEnums.valueOf(rs
								.getInt("P1EXTRACTACCOUNTBILLSTATUS")),
						rs.getString("P1EXTRACTACCOUNTBILLREASON"),
						rs.getTimestamp("P1EXTRACTACCOUNTBILLOPERTIME"),
						rs.getString("P1EXTRACTACCOUNTBILLOPERID"),
						rs.getString("P1EXTRACTACCOUNTBILLOPERNAME"),
						CommonEnum.RemittanceStatusEnums.valueOf(rs
								.getInt("REMITTANCEACCOUNTBILLSTATUS")),
						rs.getString("REMITTANCEACCOUNTBILLREASON"),
						rs.getTimestamp("REMITTANCEACCOUNTBILLOPERTIME"),
						rs.getString("REMITTANCEACCOUNTBILLOPERID"),
						rs.getString("REMITTANCEACCOUNTBILLOPERNAME"),
						rs.getString("ReturnCode"),
						rs.getString("PayFaildReason"),
						rs.getInt("PayTryCount"));
			}
			// 扣缴账单
			if (billType.toLowerCase().equals("deductionaccountbill")) {
				// As with the cancelled flag above, success is true only for the exact string "1".
				model = new DeductionAccountBill(rs.getString("ID"),
						rs.getString("ACCOUNTID"), rs.getString("ITEMNAME"),
						rs.getString("ITEMID"), rs.getBigDecimal("BALANCE"),
						rs.getTimestamp("TIME"),
						rs.getString("DEDUCTIONREASON"),
						"1".equals(rs.getString("DEDUCTIONSUCCESS")));
			}
			// 退款账单
			if (billType.toLowerCase().equals("refundaccountbill")) {
				model = new RefundAccountBill(rs.getString("ID"),
						rs.getString("ACCOUNTID"), rs.getString("ITEMNAME"),
						rs.getString("ITEMID"), rs.getBigDecimal("BALANCE"),
						rs.getTimestamp("TIME"),
						rs.getString("DEDUCTIONREASON"));
			}
			// 减免账单
			if (billType.toLowerCase().equals("minusaccountbill")) {
				// Reduction bills carry only the six common columns, with no status or reason.
				model = new MinusAccountBill(rs.getString("ID"),
						rs.getString("ACCOUNTID"), rs.getString("ITEMNAME"),
						rs.getString("ITEMID"), rs.getBigDecimal("BALANCE"),
						rs.getTimestamp("TIME"));
			}
			// 机构账单
			if (billType.toLowerCase().equals("partneraccountbill")) {
				// Partner bills read RECEIVERACCOUNTNO and BANK_NAME but no receiver account type
				// or bank_bin, unlike extract bills.
				model = new PartnerAccountBill(
						rs.getString("ID"),
						rs.getString("ACCOUNTID"),
						rs.getString("ITEMNAME"),
						rs.getString("ITEMID"),
						rs.getBigDecimal("BALANCE"),
						rs.getTimestamp("TIME"),
						rs.getString("RECEIVERACCOUNTNO"),
						rs.getString("BANK_NAME"),
						CommonEnum.PartnerAccountBillStatusEnums.valueOf(rs.getInt("PARTNERACCOUNTBILLSTATUS")),
						rs.getString("PARTNERACCOUNTBILLREASON"),
						rs.getTimestamp("PARTNERACCOUNTBILLOPERTIME"),
						rs.getString("PARTNERACCOUNTBILLOPERID"),
						rs.getString("PARTNERACCOUNTBILLOPERNAME"),
						rs.getString("RETURNCODE"),
						rs.getString("PAYFAILDREASON"),
						rs.getInt("PAYTRYCOUNT"));
			}
			// Callers that take list.get(0) can get null here when the row's type matched no
			// branch, not only when no row was found.
			return model;
		}
	}

	// 账单明细映射
	private class AccountBillItemRowMapper implements RowMapper {
		/**
		 * Copies nearly every accountbill column into one flat AccountBillItem and keeps statuses
		 * as raw strings, with no enum conversion. Every query using this mapper must select each
		 * column read here. A column missing from the result set makes the read throw
		 * SQLException. BILLSTATUS uses getInt, so NULL becomes 0.
		 */
		public Object mapRow(ResultSet rs, int rowNum) throws SQLException {
			AccountBillItem model = new AccountBillItem();
			model.setID(rs.getString("ID"));
			model.setAccountID(rs.getString("ACCOUNTID"));
			model.setItemID(rs.getString("ITEMID"));
			model.setItemName(rs.getString("ITEMNAME"));
			model.setBalance(rs.getBigDecimal("BALANCE"));
			model.setTime(rs.getTimestamp("TIME"));
			model.setBillType(rs.getString("BILLTYPE"));
			model.setBillStatus(rs.getInt("BILLSTATUS"));
			model.setReceiverAccountNO(rs.getString("RECEIVERACCOUNTNO"));
			model.setReceiverAccountType(rs.getString("RECEIVERACCOUNTTYPE"));
			model.setP1ExtractAccountBillStatus(rs.getString("P1EXTRACTACCOUNTBILLSTATUS"));
			model.setP1ExtractAccountBillReason(rs.getString("P1EXTRACTACCOUNTBILLREASON"));
			model.setP1ClaimAccountBillStatus(rs.getString("P1CLAIMACCOUNTBILLSTATUS"));
			model.setP1ClaimAccountBillIsCancelled(rs.getString("P1CLAIMACCOUNTBILLISCANCELLED"));
			model.setUnFreezeDate(rs.getTimestamp("UNFREEZEDATE"));
			model.setDeductionReason(rs.getString("DEDUCTIONREASON"));
			model.setIntoOrg(rs.getString("IntoOrg"));
			model.setRemittanceAccountBillOperTime(rs.getTimestamp("REMITTANCEACCOUNTBILLOPERTIME"));
			model.setRemittanceAccountBillOperID(rs.getString("REMITTANCEACCOUNTBILLOPERID"));
			model.setRemittanceAccountBillOperName(rs.getString("REMITTANCEACCOUNTBILLOPERNAME"));
			model.setRemittanceAccountBillReason(rs.getString("REMITTANCEACCOUNTBILLREASON"));
			model.setRemittanceAccountBillStatus(rs.getString("REMITTANCEACCOUNTBILLSTATUS"));
			model.setReturnCode(rs.getString("ReturnCode"));
			model.setLockStatus(rs.getString("LOCKSTATUS"));
			model.setDeductionSuccess(rs.getString("DEDUCTIONSUCCESS"));
			model.setRefundReason(rs.getString("REFUNDREASON"));
			model.setP1ExtractAccountBillOperID(rs.getString("P1EXTRACTACCOUNTBILLOPERID"));
			model.setP1ExtractAccountBillOperName(rs.getString("P1EXTRACTACCOUNTBILLOPERNAME"));
			model.setP1ExtractAccountBillOperTime(rs.getTimestamp("P1EXTRACTACCOUNTBILLOPERTIME"));
			return model;
		}
	}

	// 账单简要信息映射
	private class BillItemRowMapper implements RowMapper {
		/**
		 * Reads only six columns, so it works with narrow selects such as the card query, which
		 * lists exactly these columns.
		 */
		public Object mapRow(ResultSet rs, int rowNum) throws SQLException {
			AccountBillItem model = new AccountBillItem();
			model.setID(rs.getString("ID"));
			model.setItemName(rs.getString("ITEMNAME"));
			model.setBalance(rs.getBigDecimal("BALANCE"));
			model.setTime(rs.getTimestamp("TIME"));
			model.setBillType(rs.getString("BILLTYPE"));
			model.setBillStatus(rs.getInt("BILLSTATUS"));
			return model;
		}
	}

	// P1提现账单列表映射
	private class P1ExtractRowMapper implements RowMapper {
		/**
		 * Expects the aliases that getP1ExtractList produces: memberID, bankname and paybankcode.
		 * The status it stores is the display label from that query's CASE, not the stored code.
		 */
		public Object mapRow(ResultSet rs, int rowNum) throws SQLException {
			P1ExtractAccountBillInfo model = new P1ExtractAccountBillInfo();
			model.setID(rs.getString("id"));
			model.setRealName(rs.getString("realname"));
			model.setMemberID(rs.getString("memberID"));
			model.setIDNumberType(rs.getString("idnumbertype"));
			model.setIDNumber(rs.getString("idnumber"));
			model.setMobilePhone(rs.getString("mobilephone"));
			model.setBalance(rs.getBigDecimal("balance"));
			model.setIntoOrg(rs.getString("intoOrg"));
			model.setReceiverAccountNO(rs.getString("receiveraccountno"));
			model.setTime(rs.getTimestamp("time"));
			model.setP1ExtractAccountBillReason(rs.getString("p1extractaccountbillreason"));
			model.setSerialNumber(rs.getString("serialnumber"));
			model.setBankName(rs.getString("bankname"));
			model.setPayBankCode(rs.getString("paybankcode"));
			model.setP1ExtractAccountBillStatus(rs.getString("p1extractaccountbillstatus"));
			return model;
		}
	}

	// P1提现账单及支付信息映射
	private class P1AccountBillRowMapper implements RowMapper {
		/**
		 * Shared by getP1AccountBillList, getSettlementList, getWillPayP1ExtractList and
		 * GetSubmitPayP1ExtractList, so each of them must expose every column read here, including
		 * status, gender, bankname, paybankcode, TRADINGTYPE, BUSINESSTYPE and SETTLEMENTWAY. The
		 * settlement query supplies display labels for the last three, while the two t.* queries
		 * supply the stored codes.
		 */
		public Object mapRow(ResultSet rs, int rowNum) throws SQLException {
			P1ExtractAccountBillInfo model = new P1ExtractAccountBillInfo();
			model.setID(rs.getString("id"));
			model.setRealName(rs.getString("realname"));
			model.setGender(rs.getString("gender"));
			model.setMobilePhone(rs.getString("mobilephone"));
			model.setIDNumberType(rs.getString("idnumbertype"));
			model.setIDNumber(rs.getString("idnumber"));
			model.setBalance(rs.getBigDecimal("balance"));
			model.setReceiverAccountNO(rs.getString("receiveraccountno"));
			model.setTime(rs.getTimestamp("time"));
			model.setSerialNumber(rs.getString("serialnumber"));
			model.setP1ExtractAccountBillOperTime(rs.getTimestamp("p1extractaccountbillopertime"));
			model.setP1ExtractAccountBillOperId(rs.getString("p1extractaccountbilloperid"));
			model.setP1ExtractAccountBillOperName(rs.getString("p1extractaccountbillopername"));
			model.setP1ExtractAccountBillReason(rs.getString("p1extractaccountbillreason"));
			model.setP1ExtractAccountBillStatus(rs.getString("p1extractaccountbillstatus"));
			model.setRemittanceAccountBillOperTime(rs.getTimestamp("remittanceaccountbillopertime"));
			model.setRemittanceAccountBillOperID(rs.getString("remittanceaccountbilloperid"));
			model.setRemittanceAccountBillOperName(rs.getString("remittanceaccountbillopername"));
			model.setRemittanceAccountBillReason(rs.getString("remittanceaccountbillreason"));
			model.setRemittanceAccountBillStatus(rs.getString("remittanceaccountbillstatus"));
			model.setPayFaildReason(rs.getString("payfaildreason"));
			// getInt turns a NULL retry count into 0.
			model.setPayTryCount(rs.getInt("payTryCount"));
			model.setStatus(rs.getString("status"));
			model.setReturnCode(rs.getString("returncode"));
			model.setBankName(rs.getString("bankname"));
			model.setPayBankCode(rs.getString("paybankcode"));
			model.setTradingType(rs.getString("TRADINGTYPE"));
			model.setBusinessType(rs.getString("BUSINESSTYPE"));
			model.setSettlementWay(rs.getString("SETTLEMENTWAY"));
			return model;
		}
	}

	// 导出结算列表
	// 这里获取列表显示数据
	private class ExportSettlementRowMapper implements RowMapper {
		/**
		 * One object per bank group from exportSettlement, where count is the number of bills in
		 * the group and amount is the sum of their balances.
		 */
		public Object mapRow(ResultSet rs, int rowNum) throws SQLException {
			ExportSettlementInfo model = new ExportSettlementInfo();
			model.setBankCode(rs.getString("bankcode"));
			model.setBankName(rs.getString("bankname"));
			model.setCount(rs.getInt("count"));
			model.setAmount(rs.getBigDecimal("amount"));
			return model;
		}
	}

	// 导出结算列表
	// 这里获取总账单笔数和总账单金额
	private class ExportSettlementCountRowMapper implements RowMapper {
		/**
		 * Reads the single totals row of exportSettlementCountAmount, which has no bank columns.
		 */
		public Object mapRow(ResultSet rs, int rowNum) throws SQLException {
			ExportSettlementInfo model = new ExportSettlementInfo();
			model.setCount(rs.getInt("count"));
			model.setAmount(rs.getBigDecimal("amount"));
			return model;
		}
	}

	// 机构账单列表
	private class P1PartnerBillRowMapper implements RowMapper {
		/**
		 * Fills the partner bill DTO from getPartnerBillList. Here status is the label from that
		 * query's CASE on PartnerAccountBillStatus.
		 */
		public Object mapRow(ResultSet rs, int rowNum) throws SQLException {
			P1ExtractPartnerBillInfo model = new P1ExtractPartnerBillInfo();
			model.setID(rs.getString("id"));
			model.setBalance(rs.getBigDecimal("balance"));
			model.setItemID(rs.getString("itemid"));
			model.setItemName(rs.getString("itemname"));
			model.setReceiverAccountNO(rs.getString("receiveraccountno"));
			model.setTime(rs.getTimestamp("time"));
			model.setSerialNumber(rs.getString("serialnumber"));
			model.setP1ExtractAccountBillOperTime(rs.getTimestamp("p1extractaccountbillopertime"));
			model.setP1ExtractAccountBillOperId(rs.getString("p1extractaccountbilloperid"));
			model.setP1ExtractAccountBillOperName(rs.getString("p1extractaccountbillopername"));
			model.setP1ExtractAccountBillReason(rs.getString("p1extractaccountbillreason"));
			model.setP1ExtractAccountBillStatus(rs.getString("p1extractaccountbillstatus"));
			model.setRemittanceAccountBillOperTime(rs.getTimestamp("remittanceaccountbillopertime"));
			model.setRemittanceAccountBillOperID(rs.getString("remittanceaccountbilloperid"));
			model.setRemittanceAccountBillOperName(rs.getString("remittanceaccountbillopername"));
			model.setRemittanceAccountBillReason(rs.getString("remittanceaccountbillreason"));
			model.setRemittanceAccountBillStatus(rs.getString("remittanceaccountbillstatus"));
			model.setPartnerAccountBillStatus(rs.getString("PartnerAccountBillStatus"));
			model.setPartnerAccountBillReason(rs.getString("PartnerAccountBillReason"));
			model.setPartnerAccountBillOperTime(rs.getTimestamp("PartnerAccountBillOperTime"));
			model.setPartnerAccountbillOperID(rs.getString("Partneraccountbilloperid"));
			model.setPartnerAccountBillOperName(rs.getString("PartnerAccountBillOperName"));
			model.setPayFaildReason(rs.getString("payfaildreason"));
			model.setPayTryCount(rs.getInt("payTryCount"));
			model.setStatus(rs.getString("status"));
			model.setReturnCode(rs.getString("returncode"));
			model.setBankName(rs.getString("bankname"));
			model.setPayBankCode(rs.getString("paybankcode"));
			return model;
		}
	}

	// 根据账户账单ID获取账户账单信息
	public AccountBill getByID(String id) {
		// Matches one bill by primary key and maps it to its typed subclass.
		String sql = "SELECT * "  
				+ " FROM   accountbill"  
				+ " WHERE ID=?";
		Object[] params = { id };
		List<AccountBill> list = super.getJdbcTemplate().query(sql, params,
				new AccountBillRowMapper());
		// An empty result returns null instead of throwing, so callers must check for null.
		if (list != null && list.size() > 0) {
			return list.get(0);
		} else {
			return null;
		}
	}

	// 根据账目关联的项目Id获取最新的账户账单信息
	public AccountBill getByItemID(String itemID) {
		// Several bills can share one ITEMID. Ordering by TIME descending makes get(0) the newest,
		// although every matching row is still fetched and mapped.
		String sql = "SELECT * "  
				+ " FROM   accountbill"  
				+ " WHERE ITEMID=? ORDER BY TIME DESC"  ;
		Object[] params = { itemID };
		List<AccountBill> list = super.getJdbcTemplate().query(sql, params,
				new AccountBillRowMapper());
		if (list != null && list.size() > 0) {
			return list.get(0);
		} else {
			return null;
		}
	}

	// 获取需要P1提现的所有P1提现账单
	public List<AccountBill> getP1ExtractAllAccountBill() {
		// Returns extract bills whose P1EXTRACTACCOUNTBILLSTATUS is "0", newest first. Rows where
		// that column is NULL do not match the equality test.
		String sql = "SELECT * "  
				+ " FROM   accountbill"  
				+ " WHERE BILLTYPE=? AND P1EXTRACTACCOUNTBILLSTATUS=? ORDER BY TIME DESC"  ;
		Object[] params = { "P1ExtractAccountBill", "0" };
		return super.getJdbcTemplate().query(sql, params,
				new AccountBillRowMapper());
	}

	// 根据账户ID，获取账户减免账单
	public AccountBill getMinusAccountBill(String accountID) {
		// Returns only the most recent reduction bill of the account, by TIME, or null if it has
		// none.
		String sql = "SELECT * "  
				+ " FROM   accountbill "  
				+ " WHERE BILLTYPE=? AND  ACCOUNTID=? ORDER BY TIME DESC"  ;
		Object[] params = { "MinusAccountBill", accountID };
		List<AccountBill> list = super.getJdbcTemplate().query(sql, params,
				new AccountBillRowMapper());
		if (list != null && list.size() > 0) {
			return list.get(0);
		} else {
			return null;
		}
	}

	// 获取唯一协议号
	public String getProtocalCode() {
		// Calls the database function nextval on the named sequence and left-pads the value with
		// zeros to 16 characters. For example, 42 becomes 0000000000000042. MySQL's LPAD truncates
		// a longer value to 16 characters.
		String sql = "select lpad(nextval('ProtocalCode'), 16, '0') as tval";
		List<String> result = this.getJdbcTemplate().queryForList(sql,
				String.class);
		if (result != null && result.size() > 0) {
			return result.get(0);
		}
		// An empty string, not null, signals that the query returned no row.
		return "";
	}

	// 获取会员账单流水号码
	public String getSerialNumber() {
		// Unlike getProtocalCode, the value is returned as text with no padding.
		String sql = "SELECT nextval('ACCOUNTBILLCODE')";
		List<String> result = this.getJdbcTemplate().queryForList(sql,
				String.class);
		if (result != null && result.size() > 0) {
			return result.get(0);
		}
		return "";
	}

	// 会员账单生成
	public boolean createAccountBill(AccountBillInfo model) {
		// The serial number comes from a separate statement that runs before the insert. If that
		// query returns no row, the bill is stored with an empty serial number.
		String serialNumber = getSerialNumber();
		// The 26 columns and 26 values are positional, so keep both lists in the same order. The ID
		// is the one the caller set and returns.
		String sql = "INSERT INTO  accountbill (ID, ACCOUNTID, BALANCE, ITEMID, ITEMNAME, \"TIME\",SERIALNUMBER, BILLTYPE, BILLSTATUS, RECEIVERACCOUNTNO, RECEIVERACCOUNTTYPE, P1EXTRACTACCOUNTBILLSTATUS, UNFREEZEDATE, P1CLAIMACCOUNTBILLSTATUS, DEDUCTIONREASON, REFUNDREASON, P1EXTRACTACCOUNTBILLREASON, P1EXTRACTACCOUNTBILLOPERTIME, P1EXTRACTACCOUNTBILLOPERID, P1EXTRACTACCOUNTBILLOPERNAME, DEDUCTIONSUCCESS, P1CLAIMACCOUNTBILLISCANCELLED ,BANK_BIN,BANK_CODE,BANK_NAME, PARTNERACCOUNTBILLSTATUS)"  
				+ " VALUES (?, ?, ?, ?, ?, ?,?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?,?,?,?,?)"; 
		// Columns left out of this insert, such as LOCKSTATUS, INTOORG, the remittance columns and
		// the partner reason and operator columns, get whatever the table defines for them.
		Object[] params = { model.getId(), model.getAccountid(), model.getBalance(),
				model.getItemid(), model.getItemname(), model.getTime(),
				serialNumber, model.getBilltype(), model.getBillstatus(),
				model.getReceiveraccountno(), model.getReceiveraccounttype(),
				model.getP1extractaccountbillstatus(),
				model.getUnfreezedate(), model.getP1claimaccountbillstatus(),
				model.getDeductionReason(), model.getRefundreason(),
				model.getP1extractaccountbillreason(),
				model.getP1extractaccountbillopertime(),
				model.getP1extractaccountbilloperid(),
				model.getP1extractaccountbillopername(),
				model.getDeductionsuccess(),
				model.getP1claimaccountbilliscancelled(),
				model.getBank_bin(), model.getBank_code(), model.getBank_name(),
				model.getPartneraccountbillstatus() };
		// update returns the affected row count, so true means at least one row was inserted.
		return super.getJdbcTemplate().update(sql, params) > 0;
	}

	// 更新账户账单信息
	public boolean updateAccountBill(AccountBillInfo model) {
		// Writes every listed column from model, so a field left null on model overwrites the
		// stored value with NULL. Callers should start from a fully loaded bill. SERIALNUMBER and
		// INTOORG are not in the SET list, so they keep their stored values.
		String sql = "UPDATE  accountbill SET ACCOUNTID = ?, BALANCE = ?, ITEMID = ?, ITEMNAME = ?, \"TIME\" = ?, BILLTYPE = ?, BILLSTATUS = ?, RECEIVERACCOUNTNO = ?, RECEIVERACCOUNTTYPE = ?, P1EXTRACTACCOUNTBILLSTATUS = ?, UNFREEZEDATE = ?, P1CLAIMACCOUNTBILLSTATUS = ?, DEDUCTIONREASON = ?, REFUNDREASON = ?, P1EXTRACTACCOUNTBILLREASON = ?, P1EXTRACTACCOUNTBILLOPERTIME = ?, P1EXTRACTACCOUNTBILLOPERID = ?, P1EXTRACTACCOUNTBILLOPERNAME = ?, DEDUCTIONSUCCESS = ?,LOCKSTATUS=?, P1CLAIMACCOUNTBILLISCANCELLED = ?,BANK_BIN=?,BANK_NAME=?,Bank_Code=?, REMITTANCEACCOUNTBILLSTATUS=? ,REMITTANCEACCOUNTBILLREASON=?,REMITTANCEACCOUNTBILLOPERTIME=?,REMITTANCEACCOUNTBILLOPERID=?,REMITTANCEACCOUNTBILLOPERNAME=?,PARTNERACCOUNTBILLSTATUS=?, PARTNERACCOUNTBILLREASON=?,  PARTNERACCOUNTBILLOPERTIME=?,  PARTNERACCOUNTBILLOPERID=?, PARTNERACCOUNTBILLOPERNAME=?,ReturnCode =?,PayFaildReason=? ,PayTryCount=? ,TradingType=? ,BusinessType=? ,SettlementWay=?,TradingNo =? where ID = ? "  ;

		// 41 values for the SET list followed by the ID for the WHERE, 42 placeholders in all.
		// Note that BANK_NAME comes before Bank_Code here, which differs from the insert.
		Object[] params = { model.getAccountid(), model.getBalance(),
				model.getItemid(), model.getItemname(), model.getTime(),
				model.getBilltype(), model.getBillstatus(),
				model.getReceiveraccountno(), model.getReceiveraccounttype(),
				model.getP1extractaccountbillstatus(),
				model.getUnfreezedate(), model.getP1claimaccountbillstatus(),
				model.getDeductionReason(), model.getRefundreason(),
				model.getP1extractaccountbillreason(),
				model.getP1extractaccountbillopertime(),
				model.getP1extractaccountbilloperid(),
				model.getP1extractaccountbillopername(),
				model.getDeductionsuccess(), model.getLockstatus(),
				model.getP1claimaccountbilliscancelled(),
				model.getBank_bin(), model.getBank_name(),
				model.getBank_code(),
				model.getRemittanceaccountbillstatus(),
				model.getRemittanceaccountbillreason(),
				model.getRemittanceaccountbillopertime(),
				model.getRemittanceaccountbilloperid(),
				model.getRemittanceaccountbillopername(),
				model.getPartneraccountbillstatus(),
				model.getPartneraccountbillreason(),
				model.getPartneraccountbillopertime(),
				model.getPartneraccountbilloperid(),
				model.getPartneraccountbillopername(),
				model.getReturncode(), model.getPayfaildreason(),
				model.getPaytrycount(), model.getTradingtype(),
				model.getBusinesstype(), model.getSettlementway(),model.getTradingno(),
				model.getId() };
		// False when no row has the given ID, so a missing bill is reported through the return
		// value, not an exception.
		return super.getJdbcTemplate().update(sql, params) > 0;
	}

	// 更新账单支付信息
	public boolean updatePayInfo(PayInfo model) {
		// Changes only the seven payment columns and leaves the rest of the bill untouched, unlike
		// updateAccountBill.
		String sql = "update accountbill set ReturnCode =?,PayFaildReason=? ,PayTryCount=? ,RemittanceAccountBillStatus=?, TradingType=? ,BusinessType=? ,SettlementWay=? where ID = ? "  ;
		// The remittance status is stored through its getValue(), so a null status throws a
		// NullPointerException before any SQL runs.
		Object[] params = { model.getReturncode(), model.getPayfaildreason(),
				model.getPaytrycount(), model.getRemittanceaccountbillstatus()
						.getValue(), model.getTradingtype(),
				model.getBusinesstype(), model.getSettlementway(),
				model.getAccountbillid() };
		return super.getJdbcTemplate().update(sql, params) > 0;
	}

	// 获取会员对应的账户账单列表
	public QueryResult<AccountBillItem> getMemberConsumptionList(String userID,
			String type, int pageIndex, int pageSize) {
		// Selects bills of the account linked to the user, optionally limited to one group of bill
		// types, newest first and one page at a time.
		QueryResult<AccountBillItem> result = new QueryResult<AccountBillItem>();

		MapSqlParameterSource parameters = new MapSqlParameterSource();
		String sqlWhere = "";
		List<String> typeLst = new ArrayList<String>();
		// For example, type "1" keeps deposit, claim and refund bills, "2" keeps deduction bills
		// and "3" keeps extract bills. Any other value leaves sqlWhere empty, so all bill types
		// are returned. A null type throws on equals.
		if (type.equals("1")) {
			typeLst.add("DepositAccountBill");
			typeLst.add("P1ClaimAccountBill");
			typeLst.add("RefundAccountBill");
			sqlWhere = " and (billtype in (:types))";
		} else if (type.equals("2")) {
			typeLst.add("DeductionAccountBill"); // 扣缴账单
			sqlWhere = " and (billtype in (:types))";
		} else if (type.equals("3")) {
			typeLst.add("P1ExtractAccountBill");
			sqlWhere = " and (billtype in (:types))";
		}

		// The list is bound even when sqlWhere does not use it. NamedParameterJdbcTemplate expands
		// a collection into one placeholder per element only where :types appears in the SQL.
		parameters.addValue("types", typeLst);
		parameters.addValue("userID", userID);

		// MessageFormat replaces {0} with the type condition. It treats single quotes as escape
		// characters, so any quoted SQL literal added to this pattern would need its quotes
		// doubled.
		String sql = MessageFormat
				.format("SELECT t.*"  
						+ " FROM   accountbill t"  
						+ " INNER JOIN user b on t.ACCOUNTID=b.ACCOUNTID"  
						+ " WHERE b.ID=:userID {0} ORDER BY t.TIME DESC"  
						, sqlWhere);

		// The paginator is kept in a local variable for each paged query. Rows and total are
		// read from it within the same call.
		MysqlPagination pagination = new MysqlPagination(sql, parameters, pageIndex, pageSize,
				new NamedParameterJdbcTemplate(this.getJdbcTemplate()),
				new AccountBillItemRowMapper());
		result.setDatas(pagination.getResultList());
		result.setTotalCount(pagination.getTotalRows());
		return result;
	}

	// 获取卡对应的消费账单列表
	public List<AccountBillItem> getCardConsumptionList(String cardID) {
		// Joins through the card's ACCOUNTID, so it returns every bill of the account that owns
		// the card, in no fixed order.
		String sql = "select a.id, a.Balance, a.ItemName, a.Time, a.billType, a.billStatus "  
				+ " from   accountbill a inner join card b on a.accountid=b.accountid where b.id=?";
		Object[] params = { cardID };
		return super.getJdbcTemplate().query(sql, params,
				new BillItemRowMapper());
	}

	// 根据账单ID判断账单是否已经支付
	public boolean getAccountBillPayStatus(String accountBillId) {
		// Paid means the stored status is exactly "1". A missing bill returns false. A NULL status
		// comes back as a null element, and calling equals on it throws.
		String sql = "select billstatus from   accountbill where id=?";
		Object[] params = { accountBillId };
		List<String> result = this.getJdbcTemplate().queryForList(sql, params,
				String.class);
		if (result != null && result.size() > 0) {
			return result.get(0).equals("1");
		}
		return false;
	}

	// 分页查询P1提现账单列表
	public QueryResult<P1ExtractAccountBillInfo> getP1ExtractList(
			String applicant, String idNo, String bankName, String bankCode,
			String status, int pageIndex, int pageSize, String tableOrderName,
			String tableOrderSort) {
		QueryResult<P1ExtractAccountBillInfo> result = new QueryResult<P1ExtractAccountBillInfo>();

		MapSqlParameterSource parameters = new MapSqlParameterSource();

		// The CASE turns the stored status into a label and gives NULL and unknown codes the same
		// label as "0". The status filter below keeps that grouping.
		String sql = "select t.id, tm.realname, u.ID as memberID,tm.idnumbertype,tm.idnumber,u.mobilephone,t.balance,t.intoOrg,t.receiveraccountno,t.time,t.p1extractaccountbillreason,t.serialnumber,t.bank_name as bankname,t.bank_code as paybankcode,(case t.p1extractaccountbillstatus when '0' then  '待审核' when '1' then   '已同意'  when '2' then  '已拒绝' else   '待审核'  end) p1extractaccountbillstatus"
				+ "\n from   accountbill t"
				+ "\n left join account ta  on t.accountid = ta.id "
				+ "\n left join user u on u.accountid = ta.id left join  member tm on tm.user_id = u.id"
				+ "\n where t.billtype =:type ";

		parameters.addValue("type", "P1ExtractAccountBill");
		// Each non-blank filter adds an AND with a LIKE on both sides. For example, applicant "Li"
		// binds "%Li%". A % or _ typed by the user also acts as a wildcard.
		if (StringUtils.isNotBlank(applicant)) {
			sql += " AND tm.RealName LIKE :queryKey1";
			parameters.addValue("queryKey1", "%" + applicant + "%");
		}

		if (StringUtils.isNotBlank(idNo)) {
			sql += " AND tm.IDNumber LIKE :queryKey2 ";
			parameters.addValue("queryKey2", "%" + idNo + "%");
		}

		if (StringUtils.isNotBlank(bankName)) {
			sql += " AND t.bank_name LIKE :queryKey3 ";
			parameters.addValue("queryKey3", "%" + bankName + "%");
		}

		if (StringUtils.isNotBlank(bankCode)) {
			sql += " AND t.bank_code LIKE :queryKey4 ";
			parameters.addValue("queryKey4", "%" + bankCode + "%");
		}

		List<String> statusLst = new ArrayList<String>();

		// Status "0" matches "0" or NULL, which agrees with the label above. Status "1" matches
		// any processed code "1", "2" or "3". Any other value adds no condition.
		if (StringUtils.isNotBlank(status)) {
			if (status.equals("0")) {
				sql += " and (t.P1ExtractAccountBillStatus in (:status) or t.P1ExtractAccountBillStatus is null) ";
				statusLst.add("0");
				parameters.addValue("status", statusLst);
			}
			if (status.equals("1")) {
				sql += " and t.P1ExtractAccountBillStatus in (:status) ";
				statusLst.add("1");
				statusLst.add("2");
				statusLst.add("3");
				parameters.addValue("status", statusLst);
			}

		}

		// Column and direction are concatenated into the SQL, so they are used only when
		// isSafeOrder accepts both. Otherwise the query sorts newest first. The name must be a
		// column or alias of this select, such as t.time.
		if (StringUtils.isNotBlank(tableOrderName)
				&& StringUtils.isNotBlank(tableOrderSort)
				&& isSafeOrder(tableOrderName, tableOrderSort)) {
			sql += " ORDER BY " + tableOrderName + " " + tableOrderSort + " ";
		} else {
			sql += " ORDER BY t.TIME DESC ";
		}
		// This query uses named parameters, so the plain JdbcTemplate is wrapped in a
		// NamedParameterJdbcTemplate for the paginator.
		MysqlPagination pagination = new MysqlPagination(sql, parameters, pageIndex, pageSize,
				new NamedParameterJdbcTemplate(this.getJdbcTemplate()),
				new P1ExtractRowMapper());
		result.setDatas(pagination.getResultList());
		result.setTotalCount(pagination.getTotalRows());
		return result;
	}

	// 根据itemID获取账单记录
	public AccountBillItem getAccountBillInfoByItemID(String itemID) {
		// There is no ORDER BY, so when several bills share the itemID the database decides which
		// one comes first.
		String sql = "select t.* "  
				+ " from   accountbill t"  
				+ " where t.itemID=?";
		Object[] params = { itemID };
		List<AccountBillItem> list = super.getJdbcTemplate().query(sql, params,
				new AccountBillItemRowMapper());
		if (list != null && list.size() > 0) {
			return list.get(0);
		} else {
			return null;
		}
	}

	// 根据当前时间获取解冻日期已到的所有P1借据账单
	public List<AccountBillItem> getP1ClaimAccountBillList() {
		// sysdate() is the database's current time at execution. The query returns unlocked-claim
		// candidates whose status is "0" and whose unfreeze date has passed, oldest first. The
		// LEFT JOINs add no selected columns, but an account with several user rows returns each
		// bill once per row.
		String sql = "SELECT t.*"  
				+ " FROM   accountbill t"  
				+ " LEFT JOIN account ta ON t.ACCOUNTID = ta.ID"  
				+ " LEFT JOIN user tm ON ta.ID = tm.ACCOUNTID"  
				+ " WHERE t.BILLTYPE = ?"  
				+ " AND t.P1CLAIMACCOUNTBILLSTATUS = ?"  
				+ " AND t.UNFREEZEDATE <= sysdate()"  
				+ " ORDER BY t.TIME ASC"  ;
		Object[] params = { "P1ClaimAccountBill", "0" };
		// BillItemRowMapper reads only six columns, so the unfreeze date and the other selected
		// columns are dropped from the result.
		return super.getJdbcTemplate().query(sql, params,
				new BillItemRowMapper());
	}

	// 根据账单ID获取账单信息
	public AccountBillItem getAccountbillInfoById(String accountBillId) {
		// The column list must contain every column that AccountBillItemRowMapper reads. If you
		// add a read to that mapper, add the column here too, or this query will throw
		// SQLException.
		String sql = "SELECT ID, ACCOUNTID, BALANCE, ITEMID, ITEMNAME, TIME, BILLTYPE, BILLSTATUS, RECEIVERACCOUNTNO, RECEIVERACCOUNTTYPE, P1EXTRACTACCOUNTBILLSTATUS, UNFREEZEDATE, \n P1CLAIMACCOUNTBILLSTATUS, DEDUCTIONREASON, INTOORG, REFUNDREASON, P1EXTRACTACCOUNTBILLREASON, P1EXTRACTACCOUNTBILLOPERTIME, P1EXTRACTACCOUNTBILLOPERID, \n P1EXTRACTACCOUNTBILLOPERNAME, DEDUCTIONSUCCESS, LOCKSTATUS,P1CLAIMACCOUNTBILLISCANCELLED,REMITTANCEACCOUNTBILLOPERTIME, \n REMITTANCEACCOUNTBILLOPERID,REMITTANCEACCOUNTBILLOPERNAME,REMITTANCEACCOUNTBILLREASON,REMITTANCEACCOUNTBILLSTATUS,RETURNCODE \n FROM  accountbill t \n WHERE t.ID =? "  ;
		Object[] params = { accountBillId };
		List<AccountBillItem> list = super.getJdbcTemplate().query(sql, params,
				new AccountBillItemRowMapper());
		if (list != null && list.size() > 0) {
			return list.get(0);
		} else {
			return null;
		}
	}

	// 根据条件模糊匹配查找已同意的P1提现账单信息
	public QueryResult<P1ExtractAccountBillInfo> getP1AccountBillList(
			String realName, String phone, String idNo, String bankName,
			String bankCode, String status, Date startTime, Date endTime,
			int pageSize, int pageIndex, String tableOrderName,
			String tableOrderSort) {
		QueryResult<P1ExtractAccountBillInfo> result = new QueryResult<P1ExtractAccountBillInfo>();

		// Only approved extract bills (status "1") are listed. The status CASE has no ELSE, so
		// codes outside 0 to 4 or NULL give a NULL label.
		String sql = "select t.id, tm.realname,(case tm.gender when '0' then '男' when '1' then '女' else '未知' end) gender,u.mobilephone,tm.idnumbertype,tm.idnumber,"
				+ "\n t.balance,t.receiveraccountno,t.time,t.serialnumber,t.p1extractaccountbillopertime, "
				+ "\n t.p1extractaccountbilloperid, t.p1extractaccountbillopername,t.p1extractaccountbillreason,"
				+ "\n t.p1extractaccountbillstatus,t.remittanceaccountbillopertime,t.remittanceaccountbilloperid,t.remittanceaccountbillopername,t.remittanceaccountbillreason,t.remittanceaccountbillstatus,t.payfaildreason,t.payTryCount,"
				+ "\n (case t.remittanceaccountbillstatus "
				+ "\n     when '0' then '处理中'"
				+ "\n     when '1' then '支付中'"
				+ "\n     when '2' then '提交失败' "
				+ "\n     when '3' then '支付成功'"
				+ "\n     when '4' then '支付失败' "
				+ "\n     end) status,"
				+ "\n t.returncode,t.bank_name as bankname,t.bank_code as paybankcode,t.TRADINGTYPE,t.BUSINESSTYPE,t.SETTLEMENTWAY "
				+ "\n from   accountbill t "
				+ "\n left join account ta on t.accountid = ta.id "
				+ "\n left join user u  on ta.id = u.accountid "
				+ "\n left join member tm  on u.id = tm.user_id "
				+ "\n where billtype = ? and t.p1extractaccountbillstatus=? ";

		// Placeholders are positional. Each sql += that adds a ? must be paired with a params.add
		// in the same order.
		List<String> params = new ArrayList<String>();
		params.add("P1ExtractAccountBill");
		params.add("1");

		if (StringUtils.isNotBlank(realName)) {
			sql += " AND tm.realname LIKE ? ";
			params.add("%" + realName + "%");
		}

		if (StringUtils.isNotBlank(phone)) {
			sql += " AND u.mobilephone LIKE ? ";
			params.add("%" + phone + "%");
		}
		if (StringUtils.isNotBlank(idNo)) {
			sql += " AND tm.idnumber LIKE ? ";
			params.add("%" + idNo + "%");
		}
		if (StringUtils.isNotBlank(bankName)) {
			sql += " AND t.bank_name LIKE ? ";
			params.add("%" + bankName + "%");
		}
		if (StringUtils.isNotBlank(bankCode)) {
			sql += " AND t.bank_code LIKE ? ";
			params.add("%" + bankCode + "%");
		}
		if (StringUtils.isNotBlank(status)) {
			sql += " and t.remittanceaccountbillstatus = ?";
			params.add(status);
		}

		// Only the day part of startTime and endTime is kept, formatted as yyyy-MM-dd and written
		// into the SQL text as a literal. These filters therefore add no entry to params and do
		// not shift the positional order.
		if (startTime != null) {
			sql += " and t.p1extractaccountbillopertime>=date_format('"
					+ DateFormartHelper.dateToStrFormat(startTime, "yyyy-MM-dd")
					+ "','%Y-%m-%d')";
		}
		if (endTime != null) {
			sql += " and t.p1extractaccountbillopertime<=date_format('"
					+ DateFormartHelper.dateToStrFormat(endTime, "yyyy-MM-dd")
					+ "','%Y-%m-%d')";
		}

		if (StringUtils.isNotBlank(tableOrderName)
				&& StringUtils.isNotBlank(tableOrderSort)
				&& isSafeOrder(tableOrderName, tableOrderSort)) {
			sql += " ORDER BY " + tableOrderName + " " + tableOrderSort + " ";
		} else {
			sql += " ORDER BY t.TIME DESC ";
		}
		// This query uses ? placeholders, so the positional paginator is given the plain
		// JdbcTemplate and an Object array.
		MysqlPagination pagination = new MysqlPagination(sql, params.toArray(),
				pageIndex, pageSize, super.getJdbcTemplate(),
				new P1AccountBillRowMapper());
		result.setDatas(pagination.getResultList());
		result.setTotalCount(pagination.getTotalRows());
		return result;
	}

	// 获取待支付列表
	public List<P1ExtractAccountBillInfo> getWillPayP1ExtractList() {
		// Bills to pay have extract status "1" and remittance status 1 or 2. The empty status
		// column satisfies the mapper's read of status. bankinfo adds no selected column, but a
		// bank_bin that matches several bankinfo rows returns the bill once per match.
		String sql = "select t.*,'' AS status,"
				+ "\n t.bank_name as bankname,"
				+ "\n t.bank_code payBankCode,tm.realname,tm.idnumber,tm.idnumbertype,(case tm.gender  when '0' then '男' when '1' then '女' else '未知' end) gender,u.mobilephone "
				+ "\n from   accountbill t "
				+ "left join bankinfo tb on t.bank_bin = tb.bank_bin "
				+ "left join account ta on t.accountid = ta.id "
				+ "left join user u on u.accountid = ta.id "
				+ "left join member tm on tm.user_id = u.id "
				+ "\n where t.billtype = ? and t.p1extractaccountbillstatus=? and (t.remittanceaccountbillstatus =? or t.remittanceaccountbillstatus = ?) "
				+ "\n order by time desc";
		List<String> params = new ArrayList<String>();
		params.add("P1ExtractAccountBill");
		params.add("1");
		params.add("1");
		params.add("2");

		// The status column is the empty string here, so the mapper stores "" as the label.
		// Callers read the remittance status field for the code.
		return super.getJdbcTemplate().query(sql, params.toArray(),
				new P1AccountBillRowMapper());
	}

	// 获取提交中的列表
	public List<P1ExtractAccountBillInfo> GetSubmitPayP1ExtractList() {
		// Same as getWillPayP1ExtractList but limited to remittance status "1". The same note
		// about duplicate rows from the bankinfo join applies.
		String sql = "select t.*,'' AS status, "
				+ "\n  t.bank_name as bankname,"
				+ "\n  t.bank_code payBankCode,tm.realname,tm.idnumber,tm.idnumbertype,(case tm.gender  when '0' then '男' when '1' then '女' else '未知' end) gender,u.mobilephone "
				+ "\n  from   accountbill t left join bankinfo tb on t.bank_bin = tb.bank_bin "
				+ "left join account ta on t.accountid = ta.id "
				+ "left join user u on u.accountid = ta.id "
				+ "left join member tm on tm.user_id = u.id "
				+ "\n  where t.billtype = ? and t.p1extractaccountbillstatus=? and (t.remittanceaccountbillstatus = ?) "
				+ "\n  order by time desc";

		List<String> params = new ArrayList<String>();
		params.add("P1ExtractAccountBill");
		params.add("1");
		params.add("1");

		return super.getJdbcTemplate().query(sql, params.toArray(),
				new P1AccountBillRowMapper());
	}

	// 分页查询结算列表
	public QueryResult<P1ExtractAccountBillInfo> getSettlementList(String bankName,
			String bankCode, String tradingType, String businessType,
			String settlementWay, String status, Date startTime, Date endTime,
			int pageSize, int pageIndex, String tableOrderName,
			String tableOrderSort) {
		QueryResult<P1ExtractAccountBillInfo> result = new QueryResult<P1ExtractAccountBillInfo>();

		// Trading type, business type and settlement way come back as display labels, with an
		// empty label for unknown codes. The status CASE gives "0" and "2" the same label, and
		// codes outside 0 to 5 give NULL.
		String sql =  "select t.id, tm.realname,(case tm.gender  when '0' then '男' when '1' then '女' else '未知' end) gender,u.mobilephone,tm.idnumbertype,tm.idnumber,"

				+ "\n t.balance,t.receiveraccountno,t.time,t.serialnumber,t.p1extractaccountbillopertime, t.p1extractaccountbilloperid, t.p1extractaccountbillopername,"
				+ "t.p1extractaccountbillreason,t.p1extractaccountbillstatus,t.remittanceaccountbillopertime,t.remittanceaccountbilloperid,t.remittanceaccountbillopername,t.remittanceaccountbillreason,t.remittanceaccountbillstatus,t.payfaildreason,t.payTryCount,"
				+ "\n (case t.remittanceaccountbillstatus when '0' then '未支付' when '1' then '支付中'  when '2' then '未支付' when '3' then '支付成功' when '4' then '支付失败' when '5' then '退票' end) status,"
				+ "\n t.returncode,t.bank_name as bankname,t.bank_code as paybankcode,\n"
				+ " (case t.tradingtype when '0' then '付款' when '1' then '收款' else '' end) tradingtype,\n"
				+ " (case t.businesstype when '0' then '会员提现' else '' end) businesstype,\n"
				+ " (case t.settlementway when '0' then '全部付款'  when '1' then '批量付款' when '2' then '单笔付款'  when '3' then '实时付款' else '' end) settlementway\n"
				+ " from   accountbill t\n"
				+ " left join account ta on t.accountid = ta.id\n"
				+ " left join user u  on ta.id = u.accountid\n"
				+ " left join member tm  on u.id = tm.user_id\n"
				+ " where billtype = ? and t.p1extractaccountbillstatus=? ";

		List<String> params = new ArrayList<String>();
		params.add("P1ExtractAccountBill");
		params.add("1");

		if (StringUtils.isNotBlank(bankName)) {
			sql += " AND t.bank_name LIKE ? ";
			params.add("%" + bankName + "%");
		}
		if (StringUtils.isNotBlank(bankCode)) {
			sql += " AND t.bank_code LIKE ? ";
			params.add("%" + bankCode + "%");
		}

		if (StringUtils.isNotBlank(tradingType)) {
			sql += " AND t.tradingtype =? ";
			params.add(tradingType);
		}

		if (StringUtils.isNotBlank(businessType)) {
			sql += " AND t.businesstype = ? ";
			params.add(businessType);
		}

		if (StringUtils.isNotBlank(settlementWay)) {
			sql += " AND t.settlementway = ? ";
			params.add(settlementWay);
		}

		if (StringUtils.isNotBlank(status)) {
			// 状态0与2都视为未支付
			if (status.equals("0")) {
				// For example, status "0" binds "0" and then "2" to the two placeholders.
				sql += " and (t.remittanceaccountbillstatus =? or t.remittanceaccountbillstatus=?)";
				params.add(status);
				params.add("2");

			} else {
				sql += " and t.remittanceaccountbillstatus = ?";
				params.add(status);
			}

		}

		if (startTime != null) {
			sql += " and t.p1extractaccountbillopertime>=date_format('"
					+ DateFormartHelper.dateToStrFormat(startTime, "yyyy-MM-dd")
					+ "','%Y-%m-%d')";
		}
		if (endTime != null) {
			sql += " and t.p1extractaccountbillopertime<=date_format('"
					+ DateFormartHelper.dateToStrFormat(endTime, "yyyy-MM-dd")
					+ "','%Y-%m-%d')";
		}

		if (StringUtils.isNotBlank(tableOrderName)
				&& StringUtils.isNotBlank(tableOrderSort)
				&& isSafeOrder(tableOrderName, tableOrderSort)) {
			sql += " ORDER BY " + tableOrderName + " " + tableOrderSort + " ";
		} else {
			sql += " ORDER BY t.TIME DESC ";
		}
		MysqlPagination pagination = new MysqlPagination(sql, params.toArray(),
				pageIndex, pageSize, super.getJdbcTemplate(),
				new P1AccountBillRowMapper());
		result.setDatas(pagination.getResultList());
		result.setTotalCount(pagination.getTotalRows());
		return result;
	}

	// 导出结算列表，按银行分组统计笔数和金额
	public QueryResult<ExportSettlementInfo> exportSettlement(String bankName,
			String tradingType, String businessType, String settlementWay,
			String status, Date startTime, Date endTime, int pageSize,
			int pageIndex) {
		QueryResult<ExportSettlementInfo> result = new QueryResult<ExportSettlementInfo>();

		// Not limited to any bill type. Every bill with a bank code takes part, grouped by bank.
		// count(bank_code) counts the rows in each group.
		String sql = "select t.bank_code bankcode,t.bank_name bankname,"
				+ "count(bank_code) count,"
				+ "sum(t.balance) amount "
				+ " from   accountbill t "
				+ "where t.bank_code is not null ";
		// Starts empty because the base WHERE has no placeholder. The first bound value is the
		// first filter added.
		List<String> params = new ArrayList<String>();

		if (StringUtils.isNotBlank(bankName)) {
			sql += " AND t.bank_name LIKE ? ";
			params.add("%" + bankName + "%");
		}

		if (StringUtils.isNotBlank(tradingType)) {
			sql += " AND t.tradingtype =? ";
			params.add(tradingType);
		}

		if (StringUtils.isNotBlank(businessType)) {
			sql += " AND t.businesstype = ? ";
			params.add(businessType);
		}

		if (StringUtils.isNotBlank(settlementWay)) {
			sql += " AND t.settlementway = ? ";
			params.add(settlementWay);
		}

		if (StringUtils.isNotBlank(status)) {
			sql += " and t.remittanceaccountbillstatus =?";
			params.add(status);
		}

		if (startTime != null) {
			sql += " and t.p1extractaccountbillopertime>=date_format('"
					+ DateFormartHelper.dateToStrFormat(startTime, "yyyy-MM-dd")
					+ "','%Y-%m-%d')";
		}
		if (endTime != null) {
			sql += " and t.p1extractaccountbillopertime<=date_format('"
					+ DateFormartHelper.dateToStrFormat(endTime, "yyyy-MM-dd")
					+ "','%Y-%m-%d')";
		}
		// Grouping is on both code and name, so one bank code stored with two different names
		// yields two rows.
		sql += " group by t.bank_code, t.bank_name";
		MysqlPagination pagination = new MysqlPagination(sql, params.toArray(),
				pageIndex, pageSize, super.getJdbcTemplate(),
				new ExportSettlementRowMapper());
		result.setDatas(pagination.getResultList());
		result.setTotalCount(pagination.getTotalRows());
		return result;
	}

	// 导出结算列表
	// 这里获取总账单笔数和总账单金额
	public ExportSettlementInfo exportSettlementCountAmount(String bankName,
			 String tradingType, String businessType, String settlementWay,
			String status, Date startTime, Date endTime) {
		// Takes the same filters as exportSettlement but without grouping, so the totals line up
		// with the grouped rows only when both get identical arguments. An aggregate without GROUP
		// BY returns exactly one row. When nothing matches, count is 0 and the amount is NULL, so
		// getBigDecimal returns null.
		String sql ="SELECT COUNT(t.balance) count,SUM(t.balance) amount FROM   accountbill t WHERE t.BANK_CODE IS NOT NULL";

		List<String> params = new ArrayList<String>();

		if (StringUtils.isNotBlank(bankName)) {
			sql += " AND t.bank_name LIKE ? ";
			params.add("%" + bankName + "%");
		}

		if (StringUtils.isNotBlank(tradingType)) {
			sql += " AND t.tradingtype =? ";
			params.add(tradingType);
		}

		if (StringUtils.isNotBlank(businessType)) {
			sql += " AND t.businesstype = ? ";
			params.add(businessType);
		}

		if (StringUtils.isNotBlank(settlementWay)) {
			sql += " AND t.settlementway = ? ";
			params.add(settlementWay);
		}

		if (StringUtils.isNotBlank(status)) {
			sql += " and t.remittanceaccountbillstatus =?";
			params.add(status);
		}

		if (startTime != null) {
			sql += " and t.p1extractaccountbillopertime>=date_format('"
					+ DateFormartHelper.dateToStrFormat(startTime, "yyyy-MM-dd")
					+ "','%Y-%m-%d')";
		}
		if (endTime != null) {
			sql += " and t.p1extractaccountbillopertime<=date_format('"
					+ DateFormartHelper.dateToStrFormat(endTime, "yyyy-MM-dd")
					+ "','%Y-%m-%d')";
		}

		List<ExportSettlementInfo> list = super.getJdbcTemplate().query(sql, params.toArray(),
				new ExportSettlementCountRowMapper());
		if (list != null && list.size() > 0) {
			return list.get(0);
		} else {
			return null;
		}
	}

	// 机构账单列表
	public QueryResult<P1ExtractPartnerBillInfo> getPartnerBillList(String orgName,
			Date startTime, Date endTime, String status, int pageSize,
			int pageIndex, String tableOrderName, String tableOrderSort) {
		QueryResult<P1ExtractPartnerBillInfo> result = new QueryResult<P1ExtractPartnerBillInfo>();

		// Joins partner on t.itemid = tp.id, so a partner bill's ITEMID is the partner's ID. The
		// status label comes from PartnerAccountBillStatus codes 0 to 3, and any other value gives
		// NULL.
		String sql ="select t.id,tp.code,tp.phone,tp.address,t.balance,t.itemid,t.itemname,t.receiveraccountno,t.time,t.serialnumber,t.p1extractaccountbillopertime, t.p1extractaccountbilloperid, t.p1extractaccountbillopername,t.p1extractaccountbillreason,t.p1extractaccountbillstatus,t.remittanceaccountbillopertime,t.remittanceaccountbilloperid,t.remittanceaccountbillopername,t.remittanceaccountbillreason,t.remittanceaccountbillstatus,"
				+ "t.PartnerAccountBillStatus,t.PartnerAccountBillReason,t.PartnerAccountBillOperTime,t.Partneraccountbilloperid,t.PartnerAccountBillOperName,t.payfaildreason,t.payTryCount,\n"
		 + " (case t.PartnerAccountBillStatus when '0' then '未支付' when '1' then '支付中'  when '2' then '支付成功' when '3' then '支付失败' end) status,\n"
		 + " t.returncode,t.bank_name as bankname,t.bank_code as paybankcode\n"
		 + " from   accountbill t \n"
		 + " left join \n"
		 + "  partner tp \n"
		 + " on t.itemid=tp.id \n"
		 + " where t.billtype=? ";

		List<String> params = new ArrayList<String>();
		params.add("PartnerAccountBill");

		// The organisation name is matched against the bill's own ITEMNAME, not a partner table
		// column.
		if (StringUtils.isNotBlank(orgName)) {
			sql += " AND t.itemname LIKE ? ";
			params.add("%" + orgName + "%");
		}

		if (StringUtils.isNotBlank(status)) {
			sql += " and t.partneraccountbillstatus = ?";
			params.add(status);
		}

		// Unlike the extract and settlement lists, this date range filters on the bill's TIME, not
		// the operation time, with the same day-only literal format.
		if (startTime != null) {
			sql += " and t.time>=date_format('"
					+ DateFormartHelper.dateToStrFormat(startTime, "yyyy-MM-dd")
					+ "','%Y-%m-%d')";
		}

		if (endTime != null) {
			sql += " and t.time<=date_format('"
					+ DateFormartHelper.dateToStrFormat(endTime, "yyyy-MM-dd")
					+ "','%Y-%m-%d')";
		}

		if (StringUtils.isNotBlank(tableOrderName)
				&& StringUtils.isNotBlank(tableOrderSort)
				&& isSafeOrder(tableOrderName, tableOrderSort)) {
			sql += " ORDER BY " + tableOrderName + " " + tableOrderSort + " ";
		} else {
			// The default order is by serial number, not TIME as in the other lists.
			sql += " ORDER BY t.SERIALNUMBER DESC ";
		}
		MysqlPagination pagination = new MysqlPagination(sql, params.toArray(),
				pageIndex, pageSize, super.getJdbcTemplate(),
				new P1PartnerBillRowMapper());
		result.setDatas(pagination.getResultList());
		result.setTotalCount(pagination.getTotalRows());
		return result;
	}

	// 排序字段与方向直接拼接进SQL，只允许字段名和ASC/DESC
	private static boolean isSafeOrder(String orderName, String orderSort) {
		// Accepts a name made only of letters, digits, underscores and dots, and a direction of
		// ASC or DESC in any case. For example, "t.time" with "desc" passes, but "time desc" or
		// "id,time" fails because of the space or comma. Callers check both for blank first, so
		// neither is null here.
		return orderName.matches("[A-Za-z0-9_.]+")
				&& (orderSort.equalsIgnoreCase("ASC") || orderSort.equalsIgnoreCase("DESC"));
	}
}
