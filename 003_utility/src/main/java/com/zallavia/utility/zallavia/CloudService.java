/*
 * Read-only queries for the stored cloud's validity date and user limit.
 */
package com.zallavia.utility.zallavia;

import java.util.Date;

public interface CloudService {

	public Date getValidityPeriod();

	public int getUserCount();
}
