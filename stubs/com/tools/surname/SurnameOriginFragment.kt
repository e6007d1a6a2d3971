// Stand-in for the tools library's 姓氏起源 screen (see ToolStandInFragment).
package com.tools.surname

import com.tools.base.ToolStandInFragment

class SurnameOriginFragment : ToolStandInFragment("姓氏起源")
