/*
 * Contract for gathering device counts and per-version device tallies.
 */
package com.zallavia.utility.zallavia001.device;

import com.zallavia.utility.model.DeviceStatistics;

public interface DeviceService {
    
    DeviceStatistics getDeviceStatistics();

}
