// Stand-in for the tools library's 日历 screen (see ToolStandInFragment).
package com.tools.calendar

import com.tools.base.ToolStandInFragment

class DatePickerFragment : ToolStandInFragment("日历")
