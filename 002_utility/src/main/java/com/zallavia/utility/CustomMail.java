package com.zallavia.utility;

import java.util.List;

/**
 * Carries custom mail details with configurable subject and body
 */
public class CustomMail {

    /**
     * No rule in this class decides between inline data and a file path when both are set.
     */
    private String subjectData;
    private String subjectFilePath;
    private String bodyData;
    private String bodyFilePath;
    /**
     * One string despite the plural name; no separator for several paths is defined here.
     */
    private String attachmentFilePaths;
    private List<EmailRecipent> recipents;

    /**
     * @return the subjectData
     */
    public String getSubjectData() {
        return subjectData;
    }

    /**
     * @param subjectData
     *            the subjectData to set
     */
    public void setSubjectData(String subjectData) {
        this.subjectData = subjectData;
    }

    /**
     * @return the subjectFilePath
     */
    public String getSubjectFilePath() {
        return subjectFilePath;
    }

    /**
     * @param subjectFilePath
     *            the subjectFilePath to set
     */
    public void setSubjectFilePath(String subjectFilePath) {
        this.subjectFilePath = subjectFilePath;
    }

    /**
     * @return the bodyData
     */
    public String getBodyData() {
        return bodyData;
    }

    /**
     * @param bodyData
     *            the bodyData to set
     */
    public void setBodyData(String bodyData) {
        this.bodyData = bodyData;
    }

    /**
     * @return the bodyFilePath
     */
    public String getBodyFilePath() {
        return bodyFilePath;
    }

    /**
     * @param bodyFilePath
     *            the bodyFilePath to set
     */
    public void setBodyFilePath(String bodyFilePath) {
        this.bodyFilePath = bodyFilePath;
    }

    /**
     * @return the attachmentFilePaths
     */
    public String getAttachmentFilePaths() {
        return attachmentFilePaths;
    }

    /**
     * @param attachmentFilePaths
     *            the attachmentFilePaths to set
     */
    public void setAttachmentFilePaths(String attachmentFilePaths) {
        this.attachmentFilePaths = attachmentFilePaths;
    }

	/**
	 * @return the recipents
	 */
	public List<EmailRecipent> getRecipents() {
		return recipents;
	}

	/**
	 * @param recipents the recipents to set
	 */
	public void setRecipents(List<EmailRecipent> recipents) {
		// Stores the caller's list itself, so later changes to it show through the getter; null is
		// accepted.
		this.recipents = recipents;
	}

	
	

}
