/*
 * Declares the one operation that returns aggregated user statistics.
 */
package com.zallavia.utility.zallavia001.user;

import com.zallavia.utility.model.UserStatistics;

public interface UserService {

    public UserStatistics getUserStatistics();
}
