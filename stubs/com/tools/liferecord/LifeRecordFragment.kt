// Stand-in for the tools library's 生活记录 screen (see ToolStandInFragment).
package com.tools.liferecord

import com.tools.base.ToolStandInFragment

class LifeRecordFragment : ToolStandInFragment("生活记录")
