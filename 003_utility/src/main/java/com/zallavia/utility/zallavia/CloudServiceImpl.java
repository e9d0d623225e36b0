/*
 * Answers CloudService queries by loading every Cloud document and reading the first one returned.
 */
package com.zallavia.utility.zallavia;

import java.sql.Timestamp;
import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class CloudServiceImpl implements CloudService {

	@Autowired
	private CloudRepository cloudRepository;

	@Override
	public Date getValidityPeriod() {
		List<Cloud> clouds = cloudRepository.findAll();

		// only the first stored cloud is considered
		for (Cloud cloud : clouds) {
			// validityPeriod is taken as epoch milliseconds; the Timestamp round-trip gives the
			// same millisecond value in a plain Date.
			Timestamp validityPeriod = new Timestamp(cloud.getValidityPeriod());
			return new Date(validityPeriod.getTime());
		}

		return null;
	}

	@Override
	public int getUserCount() {
		List<Cloud> clouds = cloudRepository.findAll();
		for (Cloud cloud : clouds) {

			return cloud.getNoOfUsersAllowed();
		}
		// With no stored cloud this returns 0, just as getValidityPeriod returns null.
		return 0;
	}
}
