package com.zallavia.utility.zallavia001.user;

import com.zallavia.utility.model.UserStatistics;
import com.zallavia.utility.zallavia001.backupPolicy.BackupPolicy;
import com.zallavia.utility.zallavia001.backupPolicy.BackupPolicyRepository;
import com.zallavia.utility.zallavia001.backupPolicy.Policy;

import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

@Service
public class UserServiceImpl implements UserService {

  @Autowired
  private UserRepository userRepository;
  
  @Autowired
  private BackupPolicyRepository backupPolicyRepository;

  @Override
  public UserStatistics getUserStatistics() {
    // The argument order must match the UserStatistics constructor. Each value is a separate read,
    // so the figures can disagree if users change between calls.
    return new UserStatistics(
      userRepository.count(), 
      userRepository.getAllActiveUserCount(), 
      userRepository.getAllBlockedUserCount(), 
      userRepository.getAllDeletedUserCount(),  
      getUsersByPolicy(),
      getNoOfUserBkpPolicyNotMapped());
  }

  /**
   * Get count of user not maped with existing policy
   * @return
   */
  private long getNoOfUserBkpPolicyNotMapped() {
    long userBkpPolicyNotMappedCount = 0;
    // Get all users policy list from user collection
    Map<String, Long> usersBkpPolicyList = getAllUserBackupPolicyList();
    // Get all policy list
    List<String> backupPolicyNameList = getAllPolicyNameList();
    // count users whose policy is not mapped
    for (Map.Entry<String, Long> entry : usersBkpPolicyList.entrySet()) {

      // policy exists in the policy list
      if (!StringUtils.isEmpty(entry.getKey()) && backupPolicyNameList.contains(entry.getKey())) {
        continue;
      }

      // if policy not present in the policy list add that user count to unmaped user count
      userBkpPolicyNotMappedCount += entry.getValue();
    }
    return userBkpPolicyNotMappedCount;
  }

  /**
   * Get all users policy list from user collection
   * 
   * @return
   */
  private Map<String, Long> getAllUserBackupPolicyList() {

    // Loads every user into memory. The filter is the same as in getUsersByPolicy, so both views
    // count the same set of users.
    List<User> usersList = userRepository.findAll();
    // users with out any policy assigned
    long userWithOutPolicy = usersList.parallelStream()
        .filter(user -> user.isBackupEnabled() && user.isActive() && !user.isDeleted() && StringUtils.isEmpty(user.getPolicyName())).count()  ;
    
    // get map of policy name,user count,
    Map<String, Long> userCountsByPolicy =
        usersList.parallelStream()
            .filter(user -> user.isBackupEnabled() && user.isActive() && !user.isDeleted() && !StringUtils.isEmpty(user.getPolicyName()))
            .collect(Collectors.toList()).parallelStream()
            .collect(Collectors.groupingBy(User::getPolicyName, Collectors.counting()));

    // Users with no policy go under an empty key, which is added even when their count is zero.
    // The loop above always treats that key as unmapped.
    userCountsByPolicy.put("", userWithOutPolicy);
    return userCountsByPolicy;

  }

  /**
   * Get sorted policy name list
   * 
   * @return
   */
  private List<String> getAllPolicyNameList() {
    // Sorting does not affect the contains check in the caller. Blank names are dropped, so they
    // never count as a match.
    List<BackupPolicy> backupPolicyList = backupPolicyRepository.getAllBackupPolicies();
    return backupPolicyList.stream()
      .filter(policy -> !StringUtils.isEmpty(policy.getPolicyName()))
      .sorted(Comparator.comparing(Policy::getPolicyName))
      .map(policy -> policy.getPolicyName()).collect(Collectors.toList());
  }

  /**
   * Get count of active backup users per policy name
   * 
   * @return
   */
  private Map<String, Long> getUsersByPolicy() {
    
    // A second full read of the collection, separate from the one used for the unmapped count.
    List<User> usersList = userRepository.findAll();
    
    // get map of policy name,user count,
    return usersList
      .stream()
      .filter(user -> user.isBackupEnabled() && user.isActive() && !user.isDeleted() && !StringUtils.isEmpty(user.getPolicyName()))
      .collect(Collectors.toList())
      .stream()
      .collect(Collectors.groupingBy(User::getPolicyName, Collectors.counting()));
    
    
  }
    
}
