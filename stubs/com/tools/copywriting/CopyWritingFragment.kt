// Stand-in for the tools library's 圈文案 screen (see ToolStandInFragment).
package com.tools.copywriting

import com.tools.base.ToolStandInFragment

class CopyWritingFragment : ToolStandInFragment("圈文案")
