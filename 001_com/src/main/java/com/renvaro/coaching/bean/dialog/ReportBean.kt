/*
 * A list of report options, each carrying its own selection flag.
 */
package com.renvaro.coaching.bean.dialog

class ReportBean : ArrayList<ReportBeanItem>()
