/*
 * Contract for assembling the figures shown on the dashboard.
 */
package com.zallavia.utility.zallavia001.dashboard;

import com.zallavia.utility.model.DashboardStatistics;

public interface DashboardService {
    
    DashboardStatistics getDashboatdStatistics();

}
